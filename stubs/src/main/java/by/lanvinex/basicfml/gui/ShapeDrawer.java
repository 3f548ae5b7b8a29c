// Stand-in for the maker's base library (BasicFML): draws an untextured rectangle in an ARGB colour.
package by.lanvinex.basicfml.gui;

import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

public class ShapeDrawer {

	public static void drawFilledRect(float x, float y, float width, float height, int color) {
		Tessellator tessellator = Tessellator.field_78398_a;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		tessellator.func_78382_b();
		tessellator.func_78384_a(color & 0xFFFFFF, color >>> 24);
		tessellator.func_78377_a(x, y + height, 0);
		tessellator.func_78377_a(x + width, y + height, 0);
		tessellator.func_78377_a(x + width, y, 0);
		tessellator.func_78377_a(x, y, 0);
		tessellator.func_78381_a();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
}
