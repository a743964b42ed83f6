/*
 * Draws two columns of readouts for the shared state into an off-screen image and copies that
 * image to the screen: wave properties on the left and power flow on the right. Every value is
 * read from the state at each paint, so a recomputed state shows at the next repaint without any
 * setter.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * AWT canvas beside the input form: the wave properties of the medium, and the power flow with
 * the skin depth and the time-average power through windows A and B. Sizes and offsets come from
 * the shared PlaneWave_State.
 */
class PlaneWaveOutputCanvas extends Canvas {

    PlaneWave_State state;
    /**
     * Off-screen buffer, made at the first paint at the canvas's size at that moment and reused
     * afterwards.
     */
    private Image im;
    private Graphics buf;

    public PlaneWaveOutputCanvas(PlaneWave_State state) {
        super();
        this.state = state;
    }

    public void paint(Graphics g) {
        if (im == null) {
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
        }
        drawGraph(buf);
        g.drawImage(im, 0, 0, null);
    }

    /**
     * Calls paint straight away and skips the clear that the default update does first, since
     * paint covers the whole area from the buffer.
     */
    public void update(Graphics g) {
        paint(g);
    }

    public void drawGraph(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.clearRect(0, 0, getSize().width, getSize().height);
        int fonto = state.font11;
        int x = state.s12;
        int xdata = x + state.s40;
        int y = state.s45;
        int yplus = state.s25;
        // Magnitude and angle of eta; the angle also sets what share of Ex²/(2|eta|) is real
        // power.
        double eta = state.wave_impedance.Abs();
        double angle = state.wave_impedance.Arg2();

        g.setColor(Color.red.darker());
        MaestroG.subscripterBold("Output", "", "", g, state.font14, x, state.s17);
        g.setColor(Color.black);
        MaestroG.subscripterBold("Wave properties", "", "", g, state.font12, x, y);
        y += yplus;
        MaestroG.subscripterSans("\u03bb", "", "", g, state.font14, x, y);
        PlaneWaveOutputCanvasC.printdata(state.wavelength, g, fonto, xdata, y, "  [ m ]");
        y += yplus;
        MaestroG.subscripterSansItalic("u", "p", "", g, state.font14, x, y);
        // Phase velocity, omega/beta.
        PlaneWaveOutputCanvasC.printdata(2 * Math.PI * state.frequency / state.beta, g, fonto, xdata, y, "  [ m / s ]");
        y += yplus;
        MaestroG.subscripterSans("\u03b1", "", "", g, state.font14, x, y);
        PlaneWaveOutputCanvasC.printdata(state.alpha, g, fonto, xdata, y, "  [ Np / m ]");
        y += yplus;
        MaestroG.subscripterSans("\u03b2", "", "", g, state.font14, x, y);
        PlaneWaveOutputCanvasC.printdata(state.beta, g, fonto, xdata, y, "  [ rad / m ]");
        y += yplus;
        MaestroG.subscripterSans("| \u03b7 |", "", "", g, state.font14, x, y);
        PlaneWaveOutputCanvasC.printdata(eta, g, fonto, xdata, y, "  [ \u03a9 ]");
        y += yplus;
        MaestroG.subscripterSans("\u2220 \u03b7", "", "", g, state.font14, x, y);
        // The angle is shown to 5 decimals with half-up rounding.
        MaestroG.subscripter("  =  ", "", "" + MaestroA.rounder(angle, 5) + " [ rad ]", g, fonto, xdata, y);

        x = state.s290;
        xdata = x + state.s40;
        y = state.s45;
        MaestroG.subscripterBold("Power flow", "", "", g, state.font12, x, y);
        y += yplus;
        // y steps down before this test, so in a lossless medium the skin-depth row stays blank
        // and the S and P rows keep their places.
        if (state.alpha > 0) {
            MaestroG.subscripterSans("\u03b4", "s", "", g, state.font14, x, y);
            PlaneWaveOutputCanvasC.printdata(1 / state.alpha, g, fonto, xdata, y, "  [ m ]");
        }
        String[] names = {"A", "B"};
        for (int i = 0; i < 2; i++) {
            // Black for A and dark red for B, the colours of the plane labels beside the
            // scrollbars.
            g.setColor(i == 0 ? Color.black : Color.red.darker());
            // Time-average power density through plane i, with z in metres.
            double S = state.Ex * state.Ex * Math.exp(-2 * state.alpha * state.zpos[i] * state.wavelength)
                    / (2 * eta) * Math.cos(angle);
            y += yplus;
            MaestroG.subscripterSansItalic("S", names[i], "", g, state.font14, x, y);
            // In a lossless vacuum with Ex 1, |eta| 376.73 and angle 0, S = 1/753.46 ≈ 0.001327
            // W/m² at both planes, since the exponential is 1.
            PlaneWaveOutputCanvasC.printdata(S, g, fonto, xdata, y, "  [ W / m\u00b2 ]");
            y += yplus;
            MaestroG.subscripterSansItalic("P", names[i], "", g, state.font14, x, y);
            // Power through a window is density times area, so a larger area scales P and leaves S
            // unchanged.
            PlaneWaveOutputCanvasC.printdata(S * state.area, g, fonto, xdata, y, "  [ W ]");
        }
    }
}
