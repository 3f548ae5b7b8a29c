/*
 * Attaches the mod's per-player data under the key "Ulysses" when a player entity is constructed,
 * skipping this if get already finds data. When a player is cloned, it copies the original
 * player's data into the new player's data through cloneFrom.
 */
package by.lanvinex.ulysses.common;

import by.lanvinex.ulysses.common.player.UlyssesPlayerData;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class CommonEventHandler {
	
	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event) {
		if (event.entity instanceof EntityPlayer) {
			if (UlyssesPlayerData.get((EntityPlayer)event.entity) == null) {
				((EntityPlayer)event.entity).registerExtendedProperties("Ulysses", new UlyssesPlayerData((EntityPlayer)event.entity));
			}
		}
	}
	
	@SubscribeEvent
	public void onEntityClone(PlayerEvent.Clone event) {
		UlyssesPlayerData.get(event.entityPlayer).cloneFrom(UlyssesPlayerData.get(event.original));
	}
}
