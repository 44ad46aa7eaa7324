/*
 * Describes how text is measured and broken into lines, wrapped in an abstract Spannable that adds
 * no members of its own. TextLayoutParams fixes a paint, a direction heuristic, a break strategy
 * and a hyphenation frequency, and on API 29 and later also carries a matching
 * PrecomputedText.Params. Instances come either from the Builder, which supplies defaults, or from
 * an existing PrecomputedText.Params. isSameTextLayout compares the settings that shape glyph
 * layout, equals adds the direction, and both read the live paint at call time.
 */
package app.text;

import android.os.Build;
import android.text.Layout;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public abstract class TextLayoutCompat implements Spannable {
    public static final class TextLayoutParams {
        public final int breakStrategy;
        public final int hyphenationFrequency;
        public final PrecomputedText.Params precomputedParams;
        public final TextDirectionHeuristic textDir;
        public final TextPaint textPaint;

        /**
         * On API 29 and up the same four values are built into a PrecomputedText.Params; below
         * that precomputedParams is null, so any reader must handle null.
         */
        public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDir, int breakStrategy, int hyphenationFrequency) {
            if (Build.VERSION.SDK_INT >= 29) {
                this.precomputedParams = new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDir).build();
            } else {
                this.precomputedParams = null;
            }
            this.textPaint = textPaint;
            this.textDir = textDir;
            this.breakStrategy = breakStrategy;
            this.hyphenationFrequency = hyphenationFrequency;
        }

        // Compares everything but the text direction
        public boolean isSameTextLayout(TextLayoutParams compat) {
            // Paint settings are compared one by one rather than by paint identity, so two
            // separate TextPaint objects with equal size, scale, skew, spacing, features, flags,
            // locales and typeface count as the same layout. The first difference returns false.
            if (this.breakStrategy != compat.getBreakStrategy()) {
                return false;
            }
            if (this.hyphenationFrequency != compat.getHyphenationFrequency()) {
                return false;
            }
            // Floats are compared exactly, so a size of 14.0 against 14.01 already fails.
            if (this.textPaint.getTextSize() != compat.getTextPaint().getTextSize()) {
                return false;
            }
            if (this.textPaint.getTextScaleX() != compat.getTextPaint().getTextScaleX()) {
                return false;
            }
            if (this.textPaint.getTextSkewX() != compat.getTextPaint().getTextSkewX()) {
                return false;
            }
            if (this.textPaint.getLetterSpacing() != compat.getTextPaint().getLetterSpacing()) {
                return false;
            }
            // TextUtils.equals treats two null feature strings as equal, so paints with no feature
            // settings match.
            if (!TextUtils.equals(this.textPaint.getFontFeatureSettings(), compat.getTextPaint().getFontFeatureSettings())) {
                return false;
            }
            if (this.textPaint.getFlags() != compat.getTextPaint().getFlags()) {
                return false;
            }
            if (!this.textPaint.getTextLocales().equals(compat.getTextPaint().getTextLocales())) {
                return false;
            }
            // Null-safe typeface check: both null matches, null against a typeface fails, and
            // otherwise Typeface.equals decides.
            if (this.textPaint.getTypeface() == null) {
                if (compat.getTextPaint().getTypeface() != null) {
                    return false;
                }
            } else if (!this.textPaint.getTypeface().equals(compat.getTextPaint().getTypeface())) {
                return false;
            }
            return true;
        }

        public final int getBreakStrategy() {
            return this.breakStrategy;
        }

        public final int getHyphenationFrequency() {
            return this.hyphenationFrequency;
        }

        public final TextDirectionHeuristic getTextDir() {
            return this.textDir;
        }

        public final TextPaint getTextPaint() {
            return this.textPaint;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof TextLayoutParams)) {
                return false;
            }
            TextLayoutParams other = (TextLayoutParams) o;
            if (!isSameTextLayout(other)) {
                return false;
            }
            // Direction is compared by reference, which matches the shared TextDirectionHeuristics
            // constants but not two distinct heuristic objects that behave the same.
            return this.textDir == other.getTextDir();
        }

        @Override
        public int hashCode() {
            // Combines paint attributes with direction, break strategy and hyphenation frequency
            // through Objects.hash, boxing each primitive.
            return Objects.hash(this.textPaint.getTextSize(), this.textPaint.getTextScaleX(), this.textPaint.getTextSkewX(), this.textPaint.getLetterSpacing(), this.textPaint.getFlags(),
                    this.textPaint.getTextLocales(), this.textPaint.getTypeface(), this.textPaint.isElegantTextHeight(), this.textDir, this.breakStrategy, this.hyphenationFrequency);
        }

        @Override
        public String toString() {
            // Produces a brace-wrapped list such as {textSize=14.0, textScaleX=1.0, ...}, read
            // from the paint at call time.
            StringBuilder sb = new StringBuilder();
            sb.append('{');
            sb.append("textSize=" + this.textPaint.getTextSize());
            sb.append(", textScaleX=" + this.textPaint.getTextScaleX());
            sb.append(", textSkewX=" + this.textPaint.getTextSkewX());
            sb.append(", letterSpacing=" + this.textPaint.getLetterSpacing());
            sb.append(", elegantTextHeight=" + this.textPaint.isElegantTextHeight());
            sb.append(", textLocale=" + this.textPaint.getTextLocales());
            sb.append(", typeface=" + this.textPaint.getTypeface());
            // Paint.getFontVariationSettings exists only from API 26, so older devices omit that
            // entry.
            if (Build.VERSION.SDK_INT >= 26) {
                sb.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
            }
            sb.append(", textDir=" + this.textDir);
            sb.append(", breakStrategy=" + this.breakStrategy);
            sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
            sb.append("}");
            return sb.toString();
        }

        /**
         * Copies all four values from the given params; the params object itself is kept only on
         * API 29 and later, matching the other constructor's null rule.
         */
        public TextLayoutParams(PrecomputedText.Params precomputedParams) {
            this.textPaint = precomputedParams.getTextPaint();
            this.textDir = precomputedParams.getTextDirection();
            this.breakStrategy = precomputedParams.getBreakStrategy();
            this.hyphenationFrequency = precomputedParams.getHyphenationFrequency();
            this.precomputedParams = Build.VERSION.SDK_INT < 29 ? null : precomputedParams;
        }

        public static class Builder {
            /**
             * The same paint instance goes into every built params object, so changing it later
             * changes what their equals, hashCode and toString report.
             */
            public final TextPaint textPaint;
            public int breakStrategy;
            public int hyphenationFrequency;
            public TextDirectionHeuristic textDirection;

            public Builder(TextPaint textPaint) {
                this.textPaint = textPaint;
                // These defaults apply when no setter is called: high-quality breaking, normal
                // hyphenation, and first-strong direction with a left-to-right fallback.
                this.breakStrategy = Layout.BREAK_STRATEGY_HIGH_QUALITY;
                this.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL;
                this.textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
            }

            /**
             * Each call creates a new params object from the current fields, so one builder can
             * produce several variants; the setters return this for chaining.
             */
            public TextLayoutParams build() {
                return new TextLayoutParams(this.textPaint, this.textDirection, this.breakStrategy, this.hyphenationFrequency);
            }

            public Builder setBreakStrategy(int breakStrategy) {
                this.breakStrategy = breakStrategy;
                return this;
            }

            public Builder setHyphenationFrequency(int hyphenationFrequency) {
                this.hyphenationFrequency = hyphenationFrequency;
                return this;
            }

            public Builder setTextDirection(TextDirectionHeuristic textDirection) {
                this.textDirection = textDirection;
                return this;
            }
        }
    }
}
