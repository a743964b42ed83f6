/*
 * Wraps the Graphics2D of an in-memory image so that drawing code under test runs against real
 * font metrics while its String draws are also logged. Every state call (font, colour, transform,
 * clip, hints) and every non-text draw is forwarded to that one inner object, so state set through
 * the recorder is what later draws and logged fonts see. Tests read the log directly or through
 * value, which parses a labelled number back out of consecutive runs.
 */
import java.awt.*;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Test helper: a Graphics2D that draws into an image and records every string drawn, with its
 * baseline point and font, so a test can read what a panel shows.
 */
public class TextRecorder extends Graphics2D {
    /**
     * One logged draw: the string, the integer baseline point passed in, and the font active on
     * the inner graphics at that moment.
     */
    public static class Text {
        public final String text;
        public final int x, y;
        public final Font font;

        Text(String text, int x, int y, Font font) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.font = font;
        }
    }

    /**
     * Log in call order, appended to only by the String overloads; it is never cleared, so one
     * recorder holds everything drawn over its life.
     */
    public final List<Text> drawn = new ArrayList<>();
    /**
     * All state and drawing go to this object; besides the log, the recorder keeps no state of its
     * own.
     */
    private final Graphics2D g;

    public TextRecorder(int width, int height) {
        // Width and height size the backing RGB image; they do not limit the coordinates that get
        // logged.
        g = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB).createGraphics();
    }

    /**
     * The value that PlaneWaveOutputCanvasC.printdata drew after the piece symbol, subscript
     * sub, as mantissa times ten to the drawn exponent.
     */
    public double value(String symbol, String sub) {
        // The bound i + 4 < size needs at least four more runs after the symbol, for the
        // subscript, the value run and its exponent; the first matching symbol and subscript pair
        // wins.
        for (int i = 0; i + 4 < drawn.size(); i++) {
            if (!drawn.get(i).text.equals(symbol) || !drawn.get(i + 1).text.equals(sub)) continue;
            // Scanning starts after the subscript and skips runs until one begins with two spaces,
            // an equals sign and two spaces.
            int k = i + 2;
            while (!drawn.get(k).text.startsWith("  =  ")) k++;
            // substring(5) drops that five-character prefix; splitting on the separator leaves the
            // mantissa in parts[0], and a run with no separator yields the whole number there.
            String[] parts = drawn.get(k).text.substring(5).trim().split("  x  10");
            String exponent = drawn.get(k + 1).text;
            // Example: runs "  =  3.5  x  10" then "-2" give 3.5 times ten to the -2, so 0.035; an
            // empty exponent run counts as ten to the 0, returning the mantissa unchanged.
            return Double.parseDouble(parts[0]) * Math.pow(10, exponent.isEmpty() ? 0 : Integer.parseInt(exponent));
        }
        // Reached only when no symbol and subscript pair within the bound matches.
        throw new AssertionError(symbol + " " + sub + " not drawn");
    }

    /**
     * The font is read before the draw, and the point is logged as passed, without any translate
     * or scale set on the graphics applied.
     */
    public void drawString(String s, int x, int y) { drawn.add(new Text(s, x, y, g.getFont())); g.drawString(s, x, y); }
    /**
     * The casts truncate, so a float point of 15.9 is logged and drawn at 15.
     */
    public void drawString(String s, float x, float y) { drawString(s, (int) x, (int) y); }
    /**
     * Iterator and glyph-vector draws go straight through and leave no log entry.
     */
    public void drawString(AttributedCharacterIterator it, int x, int y) { g.drawString(it, x, y); }
    public void drawString(AttributedCharacterIterator it, float x, float y) { g.drawString(it, x, y); }
    public void drawGlyphVector(GlyphVector v, float x, float y) { g.drawGlyphVector(v, x, y); }
    /**
     * The copy is a plain child of the inner graphics, not a recorder, so strings drawn through it
     * are not logged.
     */
    public Graphics create() { return g.create(); }
    /**
     * Does nothing, so the recorder stays usable and its log intact after code under test disposes
     * it.
     */
    public void dispose() { }
    public void draw(Shape s) { g.draw(s); }
    public void fill(Shape s) { g.fill(s); }
    public boolean hit(Rectangle r, Shape s, boolean onStroke) { return g.hit(r, s, onStroke); }
    public boolean drawImage(Image i, AffineTransform t, ImageObserver o) { return g.drawImage(i, t, o); }
    public void drawImage(BufferedImage i, BufferedImageOp op, int x, int y) { g.drawImage(i, op, x, y); }
    public void drawRenderedImage(RenderedImage i, AffineTransform t) { g.drawRenderedImage(i, t); }
    public void drawRenderableImage(RenderableImage i, AffineTransform t) { g.drawRenderableImage(i, t); }
    public boolean drawImage(Image i, int x, int y, ImageObserver o) { return g.drawImage(i, x, y, o); }
    public boolean drawImage(Image i, int x, int y, int w, int h, ImageObserver o) { return g.drawImage(i, x, y, w, h, o); }
    public boolean drawImage(Image i, int x, int y, Color c, ImageObserver o) { return g.drawImage(i, x, y, c, o); }
    public boolean drawImage(Image i, int x, int y, int w, int h, Color c, ImageObserver o) { return g.drawImage(i, x, y, w, h, c, o); }
    public boolean drawImage(Image i, int a, int b, int c, int d, int e, int f, int h, int j, ImageObserver o) { return g.drawImage(i, a, b, c, d, e, f, h, j, o); }
    public boolean drawImage(Image i, int a, int b, int c, int d, int e, int f, int h, int j, Color k, ImageObserver o) { return g.drawImage(i, a, b, c, d, e, f, h, j, k, o); }
    public GraphicsConfiguration getDeviceConfiguration() { return g.getDeviceConfiguration(); }
    public void setComposite(Composite c) { g.setComposite(c); }
    public Composite getComposite() { return g.getComposite(); }
    public void setPaint(Paint p) { g.setPaint(p); }
    public Paint getPaint() { return g.getPaint(); }
    public void setStroke(Stroke s) { g.setStroke(s); }
    public Stroke getStroke() { return g.getStroke(); }
    public void setRenderingHint(RenderingHints.Key k, Object v) { g.setRenderingHint(k, v); }
    public Object getRenderingHint(RenderingHints.Key k) { return g.getRenderingHint(k); }
    public void setRenderingHints(Map<?, ?> m) { g.setRenderingHints(m); }
    public void addRenderingHints(Map<?, ?> m) { g.addRenderingHints(m); }
    public RenderingHints getRenderingHints() { return g.getRenderingHints(); }
    public void translate(int x, int y) { g.translate(x, y); }
    public void translate(double x, double y) { g.translate(x, y); }
    public void rotate(double t) { g.rotate(t); }
    public void rotate(double t, double x, double y) { g.rotate(t, x, y); }
    public void scale(double x, double y) { g.scale(x, y); }
    public void shear(double x, double y) { g.shear(x, y); }
    public void transform(AffineTransform t) { g.transform(t); }
    public void setTransform(AffineTransform t) { g.setTransform(t); }
    public AffineTransform getTransform() { return g.getTransform(); }
    public void setBackground(Color c) { g.setBackground(c); }
    public Color getBackground() { return g.getBackground(); }
    public void clip(Shape s) { g.clip(s); }
    public FontRenderContext getFontRenderContext() { return g.getFontRenderContext(); }
    public Color getColor() { return g.getColor(); }
    public void setColor(Color c) { g.setColor(c); }
    public void setPaintMode() { g.setPaintMode(); }
    public void setXORMode(Color c) { g.setXORMode(c); }
    public Font getFont() { return g.getFont(); }
    /**
     * Font state lives on the inner graphics, which is what the String overloads read when logging
     * and what getFont returns afterwards.
     */
    public void setFont(Font f) { g.setFont(f); }
    public FontMetrics getFontMetrics(Font f) { return g.getFontMetrics(f); }
    public Rectangle getClipBounds() { return g.getClipBounds(); }
    public void clipRect(int x, int y, int w, int h) { g.clipRect(x, y, w, h); }
    public void setClip(int x, int y, int w, int h) { g.setClip(x, y, w, h); }
    public Shape getClip() { return g.getClip(); }
    public void setClip(Shape s) { g.setClip(s); }
    public void copyArea(int x, int y, int w, int h, int dx, int dy) { g.copyArea(x, y, w, h, dx, dy); }
    public void drawLine(int a, int b, int c, int d) { g.drawLine(a, b, c, d); }
    public void fillRect(int x, int y, int w, int h) { g.fillRect(x, y, w, h); }
    public void clearRect(int x, int y, int w, int h) { g.clearRect(x, y, w, h); }
    public void drawRoundRect(int x, int y, int w, int h, int aw, int ah) { g.drawRoundRect(x, y, w, h, aw, ah); }
    public void fillRoundRect(int x, int y, int w, int h, int aw, int ah) { g.fillRoundRect(x, y, w, h, aw, ah); }
    public void drawOval(int x, int y, int w, int h) { g.drawOval(x, y, w, h); }
    public void fillOval(int x, int y, int w, int h) { g.fillOval(x, y, w, h); }
    public void drawArc(int x, int y, int w, int h, int s, int a) { g.drawArc(x, y, w, h, s, a); }
    public void fillArc(int x, int y, int w, int h, int s, int a) { g.fillArc(x, y, w, h, s, a); }
    public void drawPolyline(int[] x, int[] y, int n) { g.drawPolyline(x, y, n); }
    public void drawPolygon(int[] x, int[] y, int n) { g.drawPolygon(x, y, n); }
    public void fillPolygon(int[] x, int[] y, int n) { g.fillPolygon(x, y, n); }
}
