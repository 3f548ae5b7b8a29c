// Stand-in for Minecraft's Tessellator (host: Minecraft 1.7.10): gathers quads and, on draw, records each as
// its bounding box with its texture coordinates (an icon) or its colour (a fill).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import standin.Frame;

public class Tessellator {

	public static final Tessellator field_78398_a = new Tessellator();

	private final List<double[]> vertices = new ArrayList<>();
	private int color = -1;

	public void func_78382_b() {
		vertices.clear();
		color = -1;
	}

	public void func_78384_a(int rgb, int alpha) {
		color = (alpha << 24) | (rgb & 0xFFFFFF);
	}

	public void func_78377_a(double x, double y, double z) {
		// The z coordinate is dropped, so each quad is recorded flat; Minecraft's Tessellator
		// keeps all three coordinates and sends them to OpenGL.
		vertices.add(new double[] { x, y });
	}

	public void func_78374_a(double x, double y, double z, double u, double v) {
		vertices.add(new double[] { x, y, u, v });
	}

	public int func_78381_a() {
		for (int quad = 0; quad + 4 <= vertices.size(); quad += 4) {
			double[] min = vertices.get(quad).clone(), max = vertices.get(quad).clone();
			for (double[] vertex : vertices.subList(quad, quad + 4))
				for (int i = 0; i != vertex.length; i++) {
					min[i] = Math.min(min[i], vertex[i]);
					max[i] = Math.max(max[i], vertex[i]);
				}
			float x = (float) min[0], y = (float) min[1], width = (float) (max[0] - min[0]), height = (float) (max[1] - min[1]);
			if (min.length == 4) Frame.add("icon", Frame.texture, x, y, width, height, 0, (float) min[2], (float) min[3], (float) max[2], (float) max[3]);
			else Frame.add("fill", "", x, y, width, height, color);
		}
		int count = vertices.size();
		vertices.clear();
		return count;
	}
}
