// Stand-in for JEI's IJeiHelpers.
package mezz.jei.api.helpers;
public final class IJeiHelpers {
	public IGuiHelper getGuiHelper() { return new IGuiHelper(); }
}
