/*
 * Checks that two server-to-client messages change client state on a client host. The
 * integration-support message is encoded from the manager's flags and received back, then a
 * hand-built buffer is fed in. The tools-cache message is sent to the host's player and checked in
 * that player's cache and in the text drawn by the screen the host opens with ID 5001.
 */
package by.lanvinex.ulysses.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import by.lanvinex.ulysses.Ulysses;
import by.lanvinex.ulysses.common.integration.IntegrationManager;
import by.lanvinex.ulysses.common.integration.IntegrationPart;
import by.lanvinex.ulysses.common.player.InventoryToolsCache;
import by.lanvinex.ulysses.common.player.UlyssesPlayerData;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

import org.junit.Test;

import standin.Host;

public class SyncMessagesTest {

	@Test
	public void integrationFlagsReachTheClient() throws Exception {
		Host.client("Baubles");
		IntegrationManager manager = IntegrationManager.INSTANCE;
		IntegrationPart baubles = manager.getIntegrationByID("Baubles"), tinkers = manager.getIntegrationByID("TConstruct");
		baubles.setSupportedByServer(true);
		// Encoding with the Baubles flag on and then clearing it means the assertion below can
		// pass only if receiving the bytes sets the flag again.
		ByteBuf wire = Ulysses.NETWORK.encode(new PacketIntegrationSupported(), Side.CLIENT);
		baubles.setSupportedByServer(false);
		Ulysses.NETWORK.receive(Side.CLIENT, wire);
		assertTrue(baubles.isSupportedByServer());
		assertFalse(tinkers.isSupportedByServer());

		// The buffer is built by hand: byte 0, a short count of 3, then for each entry a UTF-8 ID
		// and a boolean that is true for every ID but Baubles. Both flags checked below are
		// therefore the reverse of the first round, and "Unknown" names no integration looked up
		// here.
		ByteBuf fromNewerServer = Unpooled.buffer();
		fromNewerServer.writeByte(0);
		fromNewerServer.writeShort(3);
		for (String id : new String[] { "Unknown", "TConstruct", "Baubles" }) {
			ByteBufUtils.writeUTF8String(fromNewerServer, id);
			fromNewerServer.writeBoolean(!id.equals("Baubles"));
		}
		Ulysses.NETWORK.receive(Side.CLIENT, fromNewerServer);
		assertTrue(tinkers.isSupportedByServer());
		assertFalse(baubles.isSupportedByServer());
		assertEquals(3, manager.getIntegrations().size());
	}

	@Test
	public void toolsCacheReplacesTheClientsAndShowsInTheHeader() throws Exception {
		Host host = Host.client();
		PacketSyncInventoryToolsCache message = new PacketSyncInventoryToolsCache();
		message.tag = new NBTTagCompound();
		new InventoryToolsCache().setWatchedPlayer(null, "Steve", true).setDimension(new World(new WorldProvider(7, "Twilight"))).writeToNBT(message.tag);
		Ulysses.NETWORK.sendTo(message, host.player);
		InventoryToolsCache cache = UlyssesPlayerData.get(host.player).inventoryToolsCache;
		assertEquals("Steve", cache.watchedUsername);
		assertTrue(cache.watchedUserOnlineStatus);
		assertEquals(7, cache.watchedDimensionID);
		assertEquals("Twilight", cache.watchedDimensionName);
		// Only text draws of the first frame are kept: index 0 is the dimension name, 1 its ID as
		// text, 3 the online label and 4 the username, and index 2 is not checked.
		host.open(5001, 0, 0, 0);
		List<String> texts = host.frame(0, 0).stream().filter(draw -> draw.kind.equals("text")).map(draw -> draw.text).collect(Collectors.toList());
		assertEquals("Twilight", texts.get(0));
		assertEquals("7", texts.get(1));
		assertEquals("[Онлайн] ", texts.get(3));
		assertEquals("Steve", texts.get(4));
	}
}
