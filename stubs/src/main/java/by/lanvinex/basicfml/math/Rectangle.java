// Stand-in for the maker's base library (BasicFML): an axis-aligned rectangle.
package by.lanvinex.basicfml.math;

public class Rectangle {

	public float x, y, width, height;

	public Rectangle set(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		return this;
	}

	public Vector2 extractCenter(Vector2 center) {
		return center.set(x + width / 2F, y + height / 2F);
	}
}
