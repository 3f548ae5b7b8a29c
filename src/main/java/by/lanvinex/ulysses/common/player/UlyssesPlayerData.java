/*
 * Attaches per-player data to an EntityPlayer: an Integer-keyed map of Inventory objects and an
 * InventoryToolsCache made in the constructor. get fetches the instance stored under the key
 * Ulysses and casts it. cloneFrom carries state over from another instance.
 */
package by.lanvinex.ulysses.common.player;

import by.lanvinex.basicfml.inventory.Inventory;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

import ru.justagod.cutter.invoke.Invoke;

public class UlyssesPlayerData implements IExtendedEntityProperties {

    public final EntityPlayer player;


    private Map<Integer, Inventory> dimensionExtenderChests = new HashMap<>();


    public InventoryToolsCache inventoryToolsCache;

    public UlyssesPlayerData(EntityPlayer player) {
        this.player = player;

        inventoryToolsCache = new InventoryToolsCache();

        Invoke.server(() -> {
        });
    }

    public void loadNBTData(NBTTagCompound compound) {
        Invoke.server(() -> {
        });
    }

    public void saveNBTData(NBTTagCompound compound) {
        Invoke.server(() -> {
        });
    }

    @Override
    public void init(Entity entity, World world) {

    }

    public void cloneFrom(UlyssesPlayerData data) {
        // This shares the map reference, so afterwards both instances see the same map, along with
        // any later change made through either one.
        dimensionExtenderChests = data.dimensionExtenderChests;

        // The cache is copied field by field into this instance's own cache object.
        inventoryToolsCache.cloneFrom(data.inventoryToolsCache);

        Invoke.server(() -> {

        });
    }

    /**
     * This relies on an UlyssesPlayerData having been registered on the player under Ulysses.
     */
    public static UlyssesPlayerData get(EntityPlayer player) {
        return (UlyssesPlayerData) player.getExtendedProperties("Ulysses");
    }
}
