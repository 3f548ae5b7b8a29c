/*
 * Container screen that displays a watched player's cached inventory. It offers four confirmable
 * buttons and a column of icon tabs for switching between inventory types. The buttons send action
 * IDs 1 to 4, and a tab click sends action 0. Each message goes through the wired network channel
 * along with the inventory type string. Replies arrive in onWiredMessage, which sets a text banner
 * that fades out as notificationCooldown advances. Subclasses pass their own layout and texture
 * through setupGui and position the shared buttons themselves. The tab list is a static registry
 * shared by every screen of this kind.
 */
package by.lanvinex.ulysses.client.gui.history;

import by.lanvinex.basicfml.gui.INetworkWiredGui;
import by.lanvinex.basicfml.gui.ShapeDrawer;
import by.lanvinex.basicfml.math.Interpolation;
import by.lanvinex.basicfml.math.TimeSince;
import by.lanvinex.basicfml.network.NetworkWiredScreenMessage;
import by.lanvinex.ulysses.Ulysses;
import by.lanvinex.ulysses.client.ClientProxy;
import by.lanvinex.ulysses.client.gui.elements.ElementButton;
import by.lanvinex.ulysses.client.gui.elements.ElementConfirmableButton;
import by.lanvinex.ulysses.client.utils.IntegrationDrawableButton;
import by.lanvinex.ulysses.common.inventory.ContainerCache;
import by.lanvinex.ulysses.common.network.PacketWiredGuiContainer;
import by.lanvinex.ulysses.common.player.InventoryToolsCache;
import by.lanvinex.ulysses.common.player.UlyssesPlayerData;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiInventoryHistory extends GuiContainer implements INetworkWiredGui {
    private static final ResourceLocation GUI_DRAWABLE_ICONS = new ResourceLocation("ulysses:gui/inventoryicons.png");
    private static final ResourceLocation DRAWABLE_CLICK_SOUND = new ResourceLocation("gui.button.press");

    private ResourceLocation guiTexture = ClientProxy.NO_TEXTURE;
    private String guiTitle = "Контейнер";

    private int drawablesX, drawablesY, drawablesOffset;
    /**
     * Both counters are advanced in func_73876_c and reset with setZero: one rate-limits tab
     * clicks, the other times the banner.
     */
    private TimeSince drawableClickCooldown = new TimeSince(), notificationCooldown = new TimeSince();
    private String notification = null;

    protected final int inventoryTypeIndex;
    protected final InventoryToolsCache cache;
    protected ElementConfirmableButton btnTakeItems, btnTakeReplaceItems, btnGiveItems, btnGiveReplaceItems;

    protected List<ElementButton> elementButtons = new ArrayList<>();
    /**
     * The two give buttons are enabled from the cache's online status as it stands when the screen
     * is built; they are not updated afterwards.
     */
    public GuiInventoryHistory(int inventoryTypeIndex, EntityPlayer containerViewer, ContainerCache container) {
        super(container);
        this.inventoryTypeIndex = inventoryTypeIndex;
        this.cache = UlyssesPlayerData.get(containerViewer).inventoryToolsCache;
        elementButtons.add(btnTakeItems = new ElementConfirmableButton("Взять вещи").setCallback(this::onButtonCallback, 1));
        elementButtons.add(btnTakeReplaceItems = new ElementConfirmableButton("Взять вещи (замена)").setCallback(this::onButtonCallback, 2));
        elementButtons.add(btnGiveItems = new ElementConfirmableButton("Выдать вещи").setCallback(this::onButtonCallback, 3).setEnabled(cache.watchedUserOnlineStatus));
        elementButtons.add(btnGiveReplaceItems = new ElementConfirmableButton("Выдать вещи (замена)").setCallback(this::onButtonCallback, 4).setEnabled(cache.watchedUserOnlineStatus));
    }

    /**
     * Intended for subclass constructors. Until it is called, the screen uses
     * ClientProxy.NO_TEXTURE, the default title and zero tab offsets.
     */
    protected void setupGui(String guiTitle, int drawablesX, int drawablesY, int drawablesOffset, ResourceLocation guiTexture) {
        this.guiTitle = guiTitle;
        this.drawablesX = drawablesX;
        this.drawablesY = drawablesY;
        this.drawablesOffset = drawablesOffset;
        this.guiTexture = guiTexture;
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        drawableClickCooldown.increase();
        notificationCooldown.increase();
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // While a banner is present, the title is hidden until the counter passes 70. The banner
        // itself is drawn until 80, so the two overlap during the fade.
        if (notification == null || notificationCooldown.isOver(70))
            field_146289_q.func_78276_b(guiTitle, 19, 6, 0x404040);
        field_146289_q.func_78276_b(cache.watchedUsername, 19, 17, 0x404040);
    }

    @Override
    protected void func_146976_a(float partialTick, int mouseX, int mouseY) {
        GL11.glColor4f(1F, 1F, 1F, 1F);
        field_146297_k.field_71446_o.func_110577_a(guiTexture);
        func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
        field_146297_k.field_71446_o.func_110577_a(GUI_DRAWABLE_ICONS);
        // The tab at registry position i is drawn drawablesOffset * i pixels lower. The boolean
        // marks the tab whose index matches this screen's inventoryTypeIndex.
        for (int i = 0; i != buttonsRegistry.size(); i++) {
            IntegrationDrawableButton drawable = buttonsRegistry.get(i);
            if (drawable != null)
                drawable.draw(Tessellator.field_78398_a, (inventoryTypeIndex == drawable.inventoryTypeIndex),
                        field_147003_i + drawablesX, field_147009_r + drawablesY + (i * drawablesOffset));
        }
        GL11.glEnable(GL11.GL_BLEND);
        // Standard alpha blending for the translucent fills and the banner.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        elementButtons.forEach(element -> element.render(field_146289_q, field_147003_i, field_147009_r, mouseX, mouseY));
        if (notification != null && !notificationCooldown.isOver(80)) {
            int nSizeX = field_146289_q.func_78256_a(notification) + 4, nSizeY = field_146289_q.field_78288_b + 1;
            long time = notificationCooldown.get();
            // Full opacity up to 60. From 60 to 80 the alpha is interpolated from 0xff toward 4
            // with progress (time - 60) / 20, so at 70 the progress is 0.5.
            int alpha = (time > 60) ? (int) Interpolation.exp5Out.apply(0xff, 4, (time - 60) / 20F) : 0xff;
            // The same alpha is applied to the yellow background and to the black text.
            ShapeDrawer.drawFilledRect(field_147003_i + 7, field_147009_r + 5, nSizeX, nSizeY, (alpha << 24) | 0xffff00);
            field_146289_q.func_78276_b(notification, field_147003_i + 9, field_147009_r + 6, (alpha << 24) | 0x0);
        }
    }

    protected void onButtonCallback(int buttonID) {
        // Sends the button's ID along with the type string of the first registry entry carrying
        // this screen's index. If no entry matches, get() throws NoSuchElementException.
        sendWiredMessage(buttonID, buf ->
                ByteBufUtils.writeUTF8String(buf, buttonsRegistry.stream().filter(drawable -> drawable.inventoryTypeIndex == inventoryTypeIndex).findFirst().get().inventoryType));
    }

    @Override
    protected void func_73864_a(int x, int y, int buttonID) {
        // Custom handling runs only for button 0 and when func_70445_o() returns null. Otherwise
        // the click goes straight to the superclass.
        if (Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70445_o() == null && buttonID == 0) {
            // The confirmable buttons get first chance, and the first one that reports a hit ends
            // handling.
            for (ElementButton elementButton : elementButtons)
                if (elementButton.onMouseClick(x, y, buttonID))
                    return;
            // Tab clicks are ignored until the counter passes 9 since the last accepted tab click.
            if (drawableClickCooldown.isOver(9)) {
                for (int i = 0; i != buttonsRegistry.size(); i++) {
                    IntegrationDrawableButton drawable = buttonsRegistry.get(i);
                    int posX = field_147003_i + drawablesX, posY = field_147009_r + drawablesY + (i * drawablesOffset);
                    // Hit box is an inclusive 11-by-11 square from the tab's corner. The clicked
                    // type is sent even if it is the one already shown.
                    if (x >= posX && (posX + 10) >= x && y >= posY && (posY + 10) >= y) {
                        drawableClickCooldown.setZero();
                        field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(DRAWABLE_CLICK_SOUND, 1F));
                        sendWiredMessage(0, buf -> ByteBufUtils.writeUTF8String(buf, drawable.inventoryType));
                        return;
                    }
                }
            }
        }
        super.func_73864_a(x, y, buttonID);
    }

    @Override
    public SimpleNetworkWrapper getWiredNetworkWrapper() {
        return Ulysses.NETWORK;
    }

    @Override
    public NetworkWiredScreenMessage createNetworkWiredGuiContainerMessage() {
        return new PacketWiredGuiContainer();
    }

    @Override
    public void onWiredMessage(int actionID) {
        // IDs other than 0 to 3 leave the previous text in place, but the counter is still reset,
        // so that text is shown again.
        switch (actionID) {
            case 0:
                notification = "Недостаточно прав";
                break;
            case 1:
                notification = "Выполнено";
                break;
            case 2:
                notification = "Ошибка, игрок оффлайн";
                break;
            case 3:
                notification = "Ошибка, сообщите к администратору";
                break;
        }
        notificationCooldown.setZero();
    }

    /**
     * Starts with the "inventory" tab at index 0 and the "enderchest" tab at index 1, with their
     * atlas coordinates.
     */
    private static final List<IntegrationDrawableButton> buttonsRegistry = new ArrayList<IntegrationDrawableButton>() {
        {
            add(new IntegrationDrawableButton("inventory", 0, 0, 0));
            add(new IntegrationDrawableButton("enderchest", 1, 0, 10));
        }
    };
    public static void registerDrawable(String inventoryType, int inventoryTypeIndex, int atlasX, int atlasY) {
        buttonsRegistry.add(new IntegrationDrawableButton(inventoryType, inventoryTypeIndex, atlasX, atlasY));
        // The list is re-sorted after each addition using IntegrationDrawableButton's own
        // ordering, and that order sets each tab's vertical slot.
        Collections.sort(buttonsRegistry);
    }
}
