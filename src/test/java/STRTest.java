/*
 * Checks that STR.displayString treats the bold, subscript and superscript markers and their end
 * markers as font switches rather than text: runs are drawn end to end on a TextRecorder, shifted
 * by script, and the caller's font is restored.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Font;
import java.awt.FontMetrics;
import java.util.List;

import org.junit.Test;

public class STRTest {

    @Test
    public void markersSwitchTheFontAndAreNotDrawn() {
        TextRecorder g = new TextRecorder(400, 50);
        Font plain = new Font("SansSerif", Font.PLAIN, 14);
        g.setFont(plain);
        int end = STR.displayString("\u2022 *bold*E*end-bold* x*subscript*r*end-subscript* m*superscript*2*end-superscript*!",
                g, 15, 30);

        List<TextRecorder.Text> d = g.drawn;
        // Seven runs, the text around and between the six markers.
        String[] pieces = {"\u2022 ", "E", " x", "r", " m", "2", "!"};
        assertEquals(pieces.length, d.size());
        int x = 15;
        for (int i = 0; i < pieces.length; i++) {
            assertEquals(pieces[i], d.get(i).text);
            assertEquals(x, d.get(i).x);
            // Each width is measured in that run's own font, so starting at 15, x must finish at
            // the returned end.
            x += g.getFontMetrics(d.get(i).font).stringWidth(pieces[i]);
        }
        assertEquals(x, end);
        assertEquals(plain, g.getFont());

        assertEquals(Font.BOLD, d.get(1).font.getStyle());
        assertEquals(14, d.get(1).font.getSize());
        assertEquals(30, d.get(2).y);
        // Subscript and superscript use 12 point and move off baseline 30 by a third of the
        // 12-point height, down then up.
        FontMetrics small = g.getFontMetrics(plain.deriveFont(12f));
        assertEquals(12, d.get(3).font.getSize());
        assertEquals(30 + small.getHeight() / 3, d.get(3).y);
        assertEquals(30 - small.getHeight() / 3, d.get(5).y);
        assertEquals(plain, d.get(6).font);
        assertEquals(30, d.get(6).y);
    }
}
