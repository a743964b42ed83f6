import java.awt.Font;
import java.awt.Graphics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws one line of text with inline markers: *bold* ... *end-bold*, *subscript* ...
 * *end-subscript* and *superscript* ... *end-superscript*. Sub- and superscripts are 2 points
 * smaller and dropped or raised by a third of that font's height, as in the MaestroG helpers.
 */
public class STR {
    private static final Pattern MARKER = Pattern.compile("\\*(end-)?(bold|subscript|superscript)\\*");

    /**
     * Draws s in g's current font from the baseline point (x, y), leaves g's font as it was and
     * returns the x where the text ended.
     */
    public static int displayString(String s, Graphics g, int x, int y) {
        Font base = g.getFont();
        int shift = 0;
        Matcher m = MARKER.matcher(s);
        int from = 0;
        while (true) {
            boolean found = m.find();
            // The text before each marker is drawn in the font and shift the previous marker set;
            // the last piece runs to the end of s.
            String piece = s.substring(from, found ? m.start() : s.length());
            g.drawString(piece, x, y + shift);
            x += g.getFontMetrics().stringWidth(piece);
            if (!found) break;
            from = m.end();
            // Every marker starts again from the base font and baseline, so markers do not nest
            // and an end marker only restores the base.
            Font font = base;
            shift = 0;
            if (m.group(1) == null && m.group(2).equals("bold")) {
                font = base.deriveFont(Font.BOLD);
            } else if (m.group(1) == null) {
                font = base.deriveFont(base.getSize2D() - 2);
                // The shift is measured in the smaller font, and AWT's y grows downward, so a
                // positive shift drops a subscript. A 14-point base gives 12-point scripts.
                shift = g.getFontMetrics(font).getHeight() / 3;
                if (m.group(2).equals("superscript")) shift = -shift;
            }
            g.setFont(font);
        }
        // Restores the caller's font, whatever marker came last.
        g.setFont(base);
        return x;
    }
}
