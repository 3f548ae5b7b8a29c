/*
 * Ender chest variant of the history screen: a 212-by-200 panel with 27 display-only slots above
 * the viewer's own inventory. The buttons are laid out in a two-by-two grid, and an extra label is
 * drawn at y 107.
 */
package by.lanvinex.ulysses.client.gui.history;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.basicfml.inventory.slot.SlotDisabled;
import by.lanvinex.ulysses.common.inventory.ContainerCache;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiInventoryHistoryEnderchest extends GuiInventoryHistory {
    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("ulysses:gui/inventoryhistory/inv.enderchest.png");

    public GuiInventoryHistoryEnderchest(EntityPlayer playerAdmin) {
        // Index 1 matches the registered "enderchest" tab, so that tab is highlighted and used for
        // button messages.
        super(1, playerAdmin, new WatchContainer(playerAdmin));
        field_146999_f = 212;
        field_147000_g = 200;
        setupGui("Сундук края", 193, 120, 12, GUI_TEXTURE);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // The give buttons form the row at y 84 and the take buttons the row 10 pixels below it.
        // The widths 74 and 124 start at x 7 and 81, so each row ends at x 205.
        int y = 84;
        btnGiveItems.setTransform(field_147003_i + 7, field_147009_r + y, 74F, 10F);
        btnGiveReplaceItems.setTransform(field_147003_i + 81, field_147009_r + y, 124F, 10F);
        btnTakeItems.setTransform(field_147003_i + 7, field_147009_r + y + 10, 74F, 10F);
        btnTakeReplaceItems.setTransform(field_147003_i + 81, field_147009_r + y + 10, 124F, 10F);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        field_146289_q.func_78276_b(field_146297_k.func_110432_I().func_111285_a(), 19, 107, 0x404040);
    }

    private static class WatchContainer extends ContainerCache {
        /**
         * Local 27-slot backing store for the grid below.
         */
        private final Inventory fakeInv = new Inventory(27);
        public WatchContainer(EntityPlayer playerAdmin) {
            super(playerAdmin, playerAdmin.field_70170_p, playerAdmin.field_70170_p.field_73011_w.field_76574_g);
            // Fills a 3-by-9 grid of SlotDisabled with an 18-pixel pitch starting at (26, 29).
            // Slot indices run 0 to 26, row by row.
            for (int i = 0; i != 3; i++)
                for (int j = 0; j != 9; j++)
                    func_75146_a(new SlotDisabled(fakeInv, i * 9 + j, 26 + j * 18, 29 + i * 18));
            addPlayerInventory(containerViewer.field_71071_by, 26, 119);
        }
    }

}
