// JEI stand-in; records where the arrow is placed.
package mezz.jei.api.gui.widgets;
public final class IRecipeExtrasBuilder {
	public int arrowX = -1;
	public int arrowY = -1;
	public IRecipeExtrasBuilder addRecipeArrowWidget() { return this; }
	public IRecipeExtrasBuilder setPosition(int x, int y) {
		arrowX = x;
		arrowY = y;
		return this;
	}
}
