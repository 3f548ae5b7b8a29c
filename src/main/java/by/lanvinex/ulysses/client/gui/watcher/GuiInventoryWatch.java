/*
 * Base screen for viewing another player's inventories as a container. It draws a header from the
 * viewer's InventoryToolsCache: the title, an online or offline prefix with the watched username,
 * and the watched dimension's name and ID. Below that it draws a vertical column of tab buttons
 * for switching between inventory types. Subclasses call setupGui from their constructor to set
 * the title, the tab column position and spacing, and the background texture. The tab list is
 * static and shared by all instances. Clicking a tab only sends PacketInventoryWatch_ChangeGuiType
 * to the server, and func_73876_c advances the cooldown that throttles those clicks.
 */
package by.lanvinex.ulysses.client.gui.watcher;

import by.lanvinex.basicfml.math.TimeSince;
import by.lanvinex.ulysses.Ulysses;
import by.lanvinex.ulysses.client.ClientProxy;
import by.lanvinex.ulysses.client.utils.IntegrationDrawableButton;
import by.lanvinex.ulysses.common.inventory.ContainerInventoryWatch;
import by.lanvinex.ulysses.common.network.PacketInventoryWatch_ChangeGuiType;
import by.lanvinex.ulysses.common.player.InventoryToolsCache;
import by.lanvinex.ulysses.common.player.UlyssesPlayerData;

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

public abstract class GuiInventoryWatch extends GuiContainer {
	private static final ResourceLocation GUI_DRAWABLE_ICONS = new ResourceLocation("ulysses:gui/inventoryicons.png");
	private static final ResourceLocation DRAWABLE_CLICK_SOUND = new ResourceLocation("gui.button.press");
	private static final String PREFIX_ONLINE = "[Онлайн] ";
	private static final String PREFIX_OFFLINE = "[Оффлайн] ";
	/**
	 * Default texture and title, used until a subclass calls setupGui.
	 */
	private ResourceLocation guiTexture = ClientProxy.NO_TEXTURE;
	private String guiTitle = "Контейнер";
	private int drawablesX, drawablesY;
	private int drawablesOffset;
	/**
	 * Advanced once per func_73876_c call and reset on each accepted tab click, so it measures
	 * updates since the last switch request.
	 */
	private TimeSince drawableClickCooldown = new TimeSince();
	
	/**
	 * The tab whose own inventoryTypeIndex equals this value is drawn as selected.
	 */
	protected final int inventoryTypeIndex;
	protected final InventoryToolsCache adminData;
	protected final boolean editModeEnabled;
	
	public GuiInventoryWatch(int inventoryTypeIndex, EntityPlayer playerAdmin, boolean editModeEnabled, ContainerInventoryWatch container) {
		super(container);
		this.inventoryTypeIndex = inventoryTypeIndex;
		this.adminData = UlyssesPlayerData.get(playerAdmin).inventoryToolsCache;
		this.editModeEnabled = editModeEnabled;
	}
	
	/**
	 * Must run in the subclass constructor before the first draw, because drawing and click
	 * hit-testing both read these fields; drawablesOffset is the vertical pitch between tabs.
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
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// Name and ID are right-aligned 5 pixels in from field_146999_f, on lines at y 6 and 17,
		// while the title and status are left-aligned at x 19.
		String dimensionID = String.valueOf(adminData.watchedDimensionID);
		field_146289_q.func_78276_b(adminData.watchedDimensionName, this.field_146999_f - 5 - field_146289_q.func_78256_a(adminData.watchedDimensionName), 6, 11184810);
		field_146289_q.func_78276_b(dimensionID, this.field_146999_f - 5 - field_146289_q.func_78256_a(dimensionID), 17, 11184810);
		String playerStatus = adminData.watchedUserOnlineStatus ? PREFIX_ONLINE : PREFIX_OFFLINE;
		field_146289_q.func_78276_b(guiTitle, 19, 6, 4210752);
		field_146289_q.func_78276_b(playerStatus, 19, 17, 4210752);
		// The username starts after the status prefix, shifted right by that prefix's width from x
		// 19.
		field_146289_q.func_78276_b(adminData.watchedUsername, field_146289_q.func_78256_a(playerStatus) + 19, 17, 4210752);
	}
	
	@Override
	protected void func_146976_a(float partialTick, int mouseX, int mouseY) {
		GL11.glColor4f(1F, 1F, 1F, 1F);
		field_146297_k.field_71446_o.func_110577_a(guiTexture);
		// The background goes first so the tab icons drawn next sit on top of it.
		// drawVerticalDrawableButtons binds its own atlas, so guiTexture has to be bound again on
		// every frame, as above.
		func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		drawVerticalDrawableButtons();
	}
	
	protected void drawVerticalDrawableButtons() {
		field_146297_k.field_71446_o.func_110577_a(GUI_DRAWABLE_ICONS);
		// Row i is placed at drawablesY + i*drawablesOffset, so a tab's position follows its place
		// in the sorted list; with offset 12, the second tab sits 12 pixels below the first. Null
		// entries are skipped but still keep their row.
		for (int i = 0; i != buttonsRegistry.size(); i++) {
			IntegrationDrawableButton drawable = buttonsRegistry.get(i);
			if (drawable != null) {
				drawable.draw(Tessellator.field_78398_a, this.inventoryTypeIndex == drawable.inventoryTypeIndex, this.field_147003_i + drawablesX, this.field_147009_r + drawablesY + (i*drawablesOffset));
			}
		}
	}
	
	@Override
	protected void func_73864_a(int x, int y, int buttonID) {
		// Tabs react only to button 0, only when func_70445_o() returns null, and only once the
		// cooldown has passed 9. Any other click falls through to the container's normal handling.
		if (Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70445_o() == null && buttonID == 0 && drawableClickCooldown.isOver(9)) {
			for (int i = 0; i != buttonsRegistry.size(); i++) {
				IntegrationDrawableButton drawable = buttonsRegistry.get(i);
				int posX = this.field_147003_i + drawablesX;
				int posY = this.field_147009_r + drawablesY + (i*drawablesOffset);
				// The bounds are inclusive, so each tab covers 11 by 11 pixels from its corner;
				// tab 1 at offset 12 spans drawablesY+12 to drawablesY+22 below field_147009_r.
				if (x >= posX && (posX + 10) >= x && y >= posY && (posY + 10) >= y) {
					// Resetting before sending stops further requests for the next 9 updates.
					// Returning here keeps the click from reaching the slots underneath.
					drawableClickCooldown.setZero();
					field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(DRAWABLE_CLICK_SOUND, 1.0F));
					Ulysses.NETWORK.sendToServer(PacketInventoryWatch_ChangeGuiType.create(drawable.inventoryType));
					return;
				}
			}
		}
		super.func_73864_a(x, y, buttonID);
	}



/**
 * Shared by every screen. The two built-in tabs carry indices 0 and 1, matching what the inventory
 * and ender chest screens pass as inventoryTypeIndex.
 */
private static final List<IntegrationDrawableButton> buttonsRegistry = new ArrayList<IntegrationDrawableButton>() {{
	add(new IntegrationDrawableButton("inventory", 0, 0, 0));
	add(new IntegrationDrawableButton("enderchest", 1, 0, 10));
}};

/**
 * Adds a tab and re-sorts the whole list by IntegrationDrawableButton's own ordering, so a new tab
 * can push existing tabs to lower rows.
 */
public static void registerDrawable(String inventoryType, int inventoryTypeIndex, int atlasX, int atlasY) {
	buttonsRegistry.add(new IntegrationDrawableButton(inventoryType, inventoryTypeIndex, atlasX, atlasY));
	Collections.sort(buttonsRegistry);
}
	
}
