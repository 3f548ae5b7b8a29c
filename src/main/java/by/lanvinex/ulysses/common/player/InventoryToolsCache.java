/*
 * Holds what is known about one watched player: the UUID, the name, the online flag, the World the
 * player is in, and that dimension's id and name. The chained setters fill it in, and cloneFrom
 * copies all six fields from another instance. writeToNBT and readFromNBT persist only the name,
 * the online flag, the dimension id and the dimension name, under the keys wun, wuos, wdid and
 * wdn. After a read, the UUID and the World keep whatever they held before, which is null on a new
 * instance.
 */
package by.lanvinex.ulysses.common.player;

import by.lanvinex.basicfml.entity.ieep.IChildEntityProps;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import ru.justagod.cutter.invoke.Invoke;

public class InventoryToolsCache implements IChildEntityProps<InventoryToolsCache> {

    public UUID watchedUser;
    public String watchedUsername = "";
    public boolean watchedUserOnlineStatus = false;

    public World watchedWorld;
    
    /**
     * These defaults stay until setDimension or readFromNBT replaces them.
     */
    public int watchedDimensionID = -999;
    public String watchedDimensionName = "Unknown";

    public InventoryToolsCache() {
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        tag.func_74778_a("wun", watchedUsername);
        tag.func_74757_a("wuos", watchedUserOnlineStatus);
        tag.func_74768_a("wdid", watchedDimensionID);
        tag.func_74778_a("wdn", watchedDimensionName);
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        // The keys must match the ones used in writeToNBT.
        watchedUsername = tag.func_74779_i("wun");
        watchedUserOnlineStatus = tag.func_74767_n("wuos");
        watchedDimensionID = tag.func_74762_e("wdid");
        watchedDimensionName = tag.func_74779_i("wdn");
    }

    @Override
    public void cloneFrom(InventoryToolsCache data) {
        // Plain assignment, so the UUID and World references are shared with data rather than
        // duplicated.
        watchedUser = data.watchedUser;
        watchedUsername = data.watchedUsername;
        watchedUserOnlineStatus = data.watchedUserOnlineStatus;
        watchedWorld = data.watchedWorld;
        watchedDimensionID = data.watchedDimensionID;
        watchedDimensionName = data.watchedDimensionName;
        Invoke.server(() -> {

        });
    }

    /**
     * Each setter returns this so calls can chain, as in setWatchedPlayer(id, name,
     * true).setWorld(w).setDimension(w).
     */
    public InventoryToolsCache setWatchedPlayer(UUID uuid, String username, boolean isOnline) {
        watchedUser = uuid;
        watchedUsername = username;
        watchedUserOnlineStatus = isOnline;
        return this;
    }

    public InventoryToolsCache setWorld(World world) {
        watchedWorld = world;
        return this;
    }

    /**
     * The World fields are read directly, so a null world throws here.
     */
    public InventoryToolsCache setDimension(World world) {
        watchedDimensionID = world.field_73011_w.field_76574_g;
        // Falls back to Unknown when func_80007_l returns null, so the name is never null after
        // this call.
        watchedDimensionName = world.field_73011_w.func_80007_l() != null ? world.field_73011_w.func_80007_l() : "Unknown";
        return this;
    }
}
