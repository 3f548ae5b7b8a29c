/*
 * Client screen for an ender chest with a 6 by 9 grid, where only the first slots indices are
 * ordinary slots. The remaining ones use SlotOutput and get a lock overlay. The grid is backed by
 * a local 54-slot Inventory created for each container, and the player's inventory is placed below
 * it.
 */
package by.lanvinex.ulysses.client.gui;

import by.lanvinex.basicfml.inventory.ContainerIO;
import by.lanvinex.basicfml.inventory.Inventory;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.util.ResourceLocation;

import riskyken.armourersWorkshop.common.inventory.slot.SlotOutput;

public class GuiContainerExtEnderChest extends GuiContainer {

	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("ulysses:gui/extenderchest.png");
	
	private final int lockedSlots;
	
	public GuiContainerExtEnderChest(EntityPlayer player, int slots) {
		super(new Container(player, slots));
		
		// The precondition is that slots is between 0 and 54. For example, 40 usable slots give 14
		// locked ones.
		this.lockedSlots = 54 - slots;
		
		// Sets the GUI size to 176 by 222 pixels, which matches the background texture.
		this.field_146999_f = 176;
		this.field_147000_g = 222;
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// The second label sits at y 128, just above the player inventory that starts at y 140.
		this.field_146289_q.func_78276_b("Сундук края", 19, 6, 0x404040);
		this.field_146289_q.func_78276_b(field_146297_k.func_110432_I().func_111285_a(), 19, 128, 0x404040);
	}
	
	@Override
	protected void func_146976_a(float partialTick, int mouseX, int mouseY) {
		this.field_146297_k.field_71446_o.func_110577_a(GUI_TEXTURE);
		func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		
		// Overlays are drawn backwards from the bottom-right cell, because locked slots are the
		// highest indices. With 14 locked, i 0 to 8 cover the bottom row from right to left and i
		// 9 to 13 cover the last five cells of row five.
		for (int i = 0; i != lockedSlots; i++) {
			func_73729_b(this.field_147003_i + 151 - i % 9 * 18, 
					this.field_147009_r + 107 - i / 9 * 18, 176, 0, 18, 18);

		}
	}
	
	private static class Container extends ContainerIO {
		private final Inventory fakeInv = new Inventory(54);

		public Container(EntityPlayer player, int slots) {

			for (int i = 0; i != 6; i++) {
				for (int j = 0; j != 9; j++) {
					// Slot index is row times 9 plus column, so indices below slots are the
					// editable ones.
					addSlot(i * 9 + j < slots, fakeInv, i * 9 + j,
							8 + j * 18,
							18 + i * 18);
				}
			}

			this.addPlayerInventory(player.field_71071_by, 8, 140);
		}
		
		/**
	     * x & y = координаты левого верхнего угла первого слота
	     */
	    private void addPlayerInventory(IInventory inventory, int x, int y)
	    {
	    	//Слоты основного массива
	    	for (int i = 0; i != 3; i++)
	    	{
	            for (int j = 0; j != 9; j++)
	            {
	                // Main player inventory indices 9 to 35 go in three rows, while hotbar indices
	                // 0 to 8 go in a separate row 58 pixels below.
	                this.func_75146_a(new Slot(inventory, i * 9 + j + 9, x + j * 18, y + i * 18));
	            }
	        }
	        
	        //Слоты hotbar'а
	        for (int i = 0; i != 9; i++)
	        {
	            this.func_75146_a(new Slot(inventory, i, x + i * 18, y + 58));
	        }
	        // 36 is the number of player slots just added.
	        this.setInventoryMergeSlots(36);
	    }
		
	    private void addSlot(boolean isSlotEditable, IInventory inventory, int ID, int x, int y) {
	    	this.func_75146_a(isSlotEditable ? new Slot(inventory, ID, x, y) : 
	    		new SlotOutput(inventory, ID, x, y));
	    }
	}
}
