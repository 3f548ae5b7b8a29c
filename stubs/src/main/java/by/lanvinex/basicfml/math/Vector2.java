// Stand-in for the maker's base library (BasicFML): a 2D vector.
package by.lanvinex.basicfml.math;

public class Vector2 {

	public float x, y;

	public Vector2 set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}
}
