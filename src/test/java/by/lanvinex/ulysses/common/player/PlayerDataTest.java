/*
 * Checks three things about a player's mod data. A player built on a client host already carries
 * it, and posting a second constructing event keeps the same data object. A death clone copies the
 * watched-player cache into the new player's own cache, while both data objects share one chests
 * object, which is read by reflection because the field is private.
 */
package by.lanvinex.ulysses.common.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.Test;

import standin.Host;

public class PlayerDataTest {

	@Test
	public void builtPlayerGetsDataAndRespawnCloneCarriesIt() throws Exception {
		Host host = Host.client();
		UlyssesPlayerData data = UlyssesPlayerData.get(host.player);
		assertNotNull(data);
		assertSame(host.player, data.player);
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(host.player));
		assertSame(data, UlyssesPlayerData.get(host.player));

		data.inventoryToolsCache.setWatchedPlayer(null, "Steve", true).setDimension(host.world);
		EntityPlayer respawned = new EntityPlayer(host.world);
		UlyssesPlayerData copy = UlyssesPlayerData.get(respawned);
		assertNotSame(data, copy);
		// The arguments are the new player, the old one, and true for a death.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, host.player, true));
		assertEquals("Steve", copy.inventoryToolsCache.watchedUsername);
		assertEquals(true, copy.inventoryToolsCache.watchedUserOnlineStatus);
		assertEquals("Overworld", copy.inventoryToolsCache.watchedDimensionName);
		assertNotSame(data.inventoryToolsCache, copy.inventoryToolsCache);
		Field chests = UlyssesPlayerData.class.getDeclaredField("dimensionExtenderChests");
		chests.setAccessible(true);
		assertSame(chests.get(data), chests.get(copy));
	}
}
