/*
 * Shows a vertical list of text entries in a fixed rectangle, with mouse-wheel scrolling, a hover
 * highlight and a single selection that can be set by clicking. The owner sets the rectangle with
 * setTransform, fills the list with addVariant and registers a callback that receives the chosen
 * index. render must be called each frame with the mouse position: it both reads the wheel and
 * draws, while onMouseClick turns a click into a selection through setSelection.
 */
package by.lanvinex.ulysses.client.gui.elements;

import by.lanvinex.basicfml.gui.ShapeDrawer;
import by.lanvinex.basicfml.gui.elements.GUIElement;
import by.lanvinex.basicfml.math.Rectangle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.input.Mouse;

public class ElementScrollableList extends GUIElement {
    /**
     * Every row is this many pixels tall, and the same value drives row positions, hit tests and
     * the scroll limit.
     */
    protected static final int ROW_HEIGHT = 11;
    protected Rectangle transform = new Rectangle();
    protected List<String> variants = new ArrayList<>();
    protected int selectedVariant = -1;
    /**
     * Pixel offset subtracted from each row's y. The wheel keeps it between 0 and variants.size()
     * * ROW_HEIGHT - transform.height.
     */
    protected float scroll = 0;
    protected boolean isScrollAvailable = false;
    protected Consumer<Integer> callback = null;

    public ElementScrollableList() {}

    public ElementScrollableList(float x, float y, float width, float height) {
        setTransform(x, y, width, height);
    }

    @Nonnull
    public ElementScrollableList setTransform(float x, float y, float width, float height) {
        transform.set(x, y, width, height);
        return this;
    }

    @Nonnull
    public ElementScrollableList setCallback(Consumer<Integer> callback) {
        this.callback = callback;
        return this;
    }

    @Nonnull
    public ElementScrollableList clearVariants() {
        variants.clear();
        scroll = 0;
        return this;
    }

    @Nonnull
    public ElementScrollableList addVariant(String variant) {
        variants.add(variant);
        // The flag is true once the rows plus 4 pixels of padding exceed the height. For example,
        // with a height of 50, four rows give 44 + 4 - 50 = -2 (no scrolling) and five rows give
        // 55 + 4 - 50 = 9 (scrolling). The flag is only recomputed here.
        isScrollAvailable = ((variants.size() * ROW_HEIGHT) + 4 - transform.height) > 0;
        return this;
    }

    @Nonnull
    public ElementScrollableList resetSelection() {
        selectedVariant = -1;
        return this;
    }

    @Nonnull
    public ElementScrollableList setSelection(int index) {
        // Indices outside 0..size-1 are ignored. A valid index fires the callback on every call,
        // even when it equals the current selection.
        if (index > -1 && index < variants.size()) {
            selectedVariant = index;
            if (callback != null)
                callback.accept(selectedVariant);
        }
        return this;
    }

    @Override
    public void render(FontRenderer font, int x, int y, int mouseX, int mouseY) {
        if (isMouseOver(transform, mouseX, mouseY)) {
            if (isScrollAvailable) {
                // LWJGL returns the wheel movement since its last read. Each notch direction moves
                // the list by 7.5 pixels, clamped at both ends.
                float dWheel = Mouse.getDWheel();
                if (dWheel > 0 && scroll > 0)
                    scroll = Math.max(scroll - 7.5F, 0);
                else if (dWheel < 0)
                    scroll = Math.min(scroll + 7.5F, variants.size() * ROW_HEIGHT - transform.height);
            }
            // Converts the mouse y to a row. For example, with y = 20, scroll = 15 and mouseY =
            // 40, (40 - 20 + 15) / 11 = 3, and that row's text top is 20 + 2 + 33 - 15 = 40.
            int mouseIndex = (int) (mouseY - transform.y + scroll) / ROW_HEIGHT;
            int mousePosY = (int) (transform.y + 2 + ROW_HEIGHT * mouseIndex - scroll);
            // A row counts as visible only if its top lies strictly below transform.y and its
            // bottom plus 11 stays above transform.y + height + 4. The highlight starts 2 pixels
            // above the text.
            if (mouseIndex < variants.size() && transform.y < mousePosY
                    && ((transform.y + transform.height + 4) > (mousePosY + ROW_HEIGHT)))
                ShapeDrawer.drawFilledRect(transform.x, mousePosY - 2, transform.width, ROW_HEIGHT, 0xff808080);
        }
        // The selection highlight is drawn after the hover highlight, in a translucent grey, and
        // uses the same visibility test.
        if (selectedVariant > -1) {
            int selectedPosY = (int) (transform.y + 2 + ROW_HEIGHT * selectedVariant - scroll);
            if (transform.y < selectedPosY && (transform.y + transform.height + 4) > (selectedPosY + ROW_HEIGHT))
                ShapeDrawer.drawFilledRect(transform.x, selectedPosY - 2, transform.width, ROW_HEIGHT, 0xaa777777);
        }
        // Entries scrolled above the top are skipped; drawing stops at the first entry past the bottom
        for (int i = 0; i != variants.size(); i++) {
            int posY = (int) (transform.y + 2 + ROW_HEIGHT * i - scroll);
            if (transform.y < posY) {
                if (!((transform.y + transform.height + 4) > (posY + ROW_HEIGHT)))
                    return;
                font.func_78276_b(variants.get(i), (int) transform.x + 2, posY, 0xff404040);
            }
        }
    }

    public boolean onMouseClick(int mouseX, int mouseY, int mouseButton) {
        if (isMouseOver(transform, mouseX, mouseY)) {
            // Uses the same row mapping and visibility test as render, so only a row that can be
            // highlighted can be selected.
            int mouseIndex = (int) (mouseY - transform.y + scroll) / ROW_HEIGHT;
            int mousePosY = (int) (transform.y + 2 + ROW_HEIGHT * mouseIndex - scroll);
            if (mouseIndex < variants.size() && transform.y < mousePosY
                    && ((transform.y + transform.height + 4) > (mousePosY + ROW_HEIGHT)))
                if (selectedVariant != mouseIndex)
                    setSelection(mouseIndex);
            // Any click inside the rectangle is reported as handled, including clicks on empty
            // space below the last row.
            return true;
        }
        return false;
    }

}
