/*
 * Checks that TextLayoutParams equality and isSameTextLayout agree with a TextPaint's layout
 * settings under Robolectric. equals and hashCode also compare text direction, while
 * isSameTextLayout ignores direction but not break strategy, text size or typeface. The helpers
 * build a fresh paint and params on every call, so each comparison is between distinct objects.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import app.text.TextLayoutCompat.TextLayoutParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextLayoutCompatTest {
    private static TextPaint paint(float size, Typeface typeface) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(size);
        paint.setTypeface(typeface);
        return paint;
    }

    private static TextLayoutParams params(TextPaint paint) {
        return new TextLayoutParams.Builder(paint).build();
    }

    @Test
    public void paramsRebuiltFromPrecomputedParamsAreEqual() {
        TextLayoutParams built = params(paint(14f, Typeface.DEFAULT));
        // Rebuilding from precomputedParams must round-trip to an object that is equal and hashes
        // the same.
        TextLayoutParams rebuilt = new TextLayoutParams(built.precomputedParams);
        assertEquals(built, rebuilt);
        assertEquals(built.hashCode(), rebuilt.hashCode());
        // The float 14f prints as "14.0", so toString must format textSize as a float.
        assertTrue(built.toString().contains("textSize=14.0"));
    }

    @Test
    public void textDirectionAloneKeepsTheSameLayoutButNotEquality() {
        TextPaint paint = paint(14f, null);
        TextLayoutParams rtl = new TextLayoutParams.Builder(paint).setTextDirection(TextDirectionHeuristics.RTL).build();
        assertTrue(params(paint).isSameTextLayout(rtl));
        assertNotEquals(params(paint), rtl);
    }

    @Test
    public void breakStrategyTextSizeOrTypefaceMakeThemDiffer() {
        TextLayoutParams base = params(paint(14f, null));
        // This assertion holds only if the Builder's default break strategy is not 0.
        assertFalse(base.isSameTextLayout(new TextLayoutParams.Builder(paint(14f, null)).setBreakStrategy(0).build()));
        assertFalse(base.isSameTextLayout(params(paint(15f, null))));
        assertFalse(base.isSameTextLayout(params(paint(14f, Typeface.MONOSPACE))));
        // Repeats the typeface check in reverse, so a null typeface on either side still counts as
        // a different layout.
        assertFalse(params(paint(14f, Typeface.MONOSPACE)).isSameTextLayout(base));
    }
}
