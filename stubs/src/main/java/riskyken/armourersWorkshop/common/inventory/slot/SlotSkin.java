// Stand-in for Armourer's Workshop (other mod): a slot for one kind of skin.
package riskyken.armourersWorkshop.common.inventory.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

import riskyken.armourersWorkshop.api.common.skin.type.ISkinType;

public class SlotSkin extends Slot {

	public final ISkinType type;

	public SlotSkin(ISkinType type, IInventory inventory, int slotIndex, int x, int y) {
		super(inventory, slotIndex, x, y);
		this.type = type;
	}
}
