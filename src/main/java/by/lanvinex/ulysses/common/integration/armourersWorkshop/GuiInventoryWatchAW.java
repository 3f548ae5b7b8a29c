/*
 * Builds the live watch screen for the wardrobe inventory under index 2, choosing the edit or view
 * texture from the edit flag. Its container lays out 66 slots the same way as the history screen,
 * but each slot is tied to a skin type. In edit mode each slot is a skin slot for its type;
 * otherwise it is a disabled slot. The viewer's inventory sits below, and a string from the client
 * is drawn just above it.
 */
package by.lanvinex.ulysses.common.integration.armourersWorkshop;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.basicfml.inventory.slot.SlotDisabled;
import by.lanvinex.ulysses.client.gui.watcher.GuiInventoryWatch;
import by.lanvinex.ulysses.common.inventory.ContainerInventoryWatch;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import riskyken.armourersWorkshop.api.common.skin.type.ISkinType;
import riskyken.armourersWorkshop.common.inventory.slot.SlotSkin;
import riskyken.armourersWorkshop.common.skin.type.SkinTypeRegistry;

public class GuiInventoryWatchAW extends GuiInventoryWatch {
	
	private static final ResourceLocation GUI_TEXTURE_VIEW = new ResourceLocation("ulysses:gui/inventorywatch/view.armourersworkshop.png");
	private static final ResourceLocation GUI_TEXTURE_EDIT = new ResourceLocation("ulysses:gui/inventorywatch/edit.armourersworkshop.png");
	
	public GuiInventoryWatchAW(EntityPlayer playerAdmin, World containerWorld, int containerDimension, boolean editModeEnabled) {
		super(2, playerAdmin, editModeEnabled, new WatchContainer(playerAdmin, containerWorld, containerDimension, editModeEnabled));
		this.field_146999_f = 216;
		this.field_147000_g = 233;
		// The edit flag chooses both the texture here and the slot kind in the container, so the
		// two always agree.
		this.setupGui("Гардероб", 196, 150, 12, editModeEnabled ? GUI_TEXTURE_EDIT : GUI_TEXTURE_VIEW);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		this.field_146289_q.func_78276_b(this.field_146297_k.func_110432_I().func_111285_a(), 19, 139, 0x404040);
	}
	
	private static class WatchContainer extends ContainerInventoryWatch {
		
		private final Inventory fakeInv = new Inventory(66);
		
		public WatchContainer(EntityPlayer playerAdmin, World containerWorld, int containerDimension, boolean editModeEnabled) {
			super(playerAdmin, containerWorld, containerDimension, editModeEnabled);
			// Row i of the grid takes armorTypes[i], and slot 60 + i of the side column takes
			// toolTypes[i], so both arrays need at least six entries for the loops below. For
			// example, slot 47 is row 4, column 7 at (156, 101) and takes the wings type, while
			// slot 62 at (8, 65) takes the pickaxe type.
			ISkinType[] armorTypes = new ISkinType[] {SkinTypeRegistry.skinHead, SkinTypeRegistry.skinChest, SkinTypeRegistry.skinLegs, SkinTypeRegistry.skinFeet, SkinTypeRegistry.skinWings, SkinTypeRegistry.skinOutfit};
			ISkinType[] toolTypes = new ISkinType[] {SkinTypeRegistry.skinSword, SkinTypeRegistry.skinBow, SkinTypeRegistry.skinPickaxe, SkinTypeRegistry.skinAxe, SkinTypeRegistry.skinShovel, SkinTypeRegistry.skinHoe};
			for(int i = 0; i != 6; i++) {
				for(int j = 0; j != 10; j++) {
					addSlot(editModeEnabled, armorTypes[i], fakeInv, i * 10 + j, 30 + j * 18, 29 + i * 18);
				}
			}
			for(int i = 0; i != 6; i++) {
				addSlot(editModeEnabled, toolTypes[i], fakeInv, 60 + i, 8, 29 + i * 18);
			}
			addPlayerInventory(this.containerViewer.field_71071_by, 28, 151);
		}
		
		protected void addSlot(boolean editModeEnabled, ISkinType skinType, IInventory inventory, int ID, int x, int y) {
			// In edit mode a slot accepts only its skin type and returns null for its icon;
			// otherwise the slot is disabled.
			func_75146_a(editModeEnabled ? new SlotSkin(skinType, inventory, ID, x, y) {
				public IIcon func_75212_b() { return null; }
			} : new SlotDisabled(inventory, ID, x, y));
		}
	}
}
