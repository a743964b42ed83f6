/*
 * Drives a full PlaneWave through its controls without showing it. Button and check-box events are
 * dispatched straight to the components, and field text is set before a press. The plot is
 * rendered into an image whose pixels are compared before and after each change.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

public class PlaneWaveTest {

    static void click(Button b) {
        // Dispatching on the button runs its action listeners on the calling thread, so the state
        // is already updated when click returns.
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    static void toggle(Checkbox c, boolean on) {
        // setState alone does not fire item listeners, so the event is sent as well.
        c.setState(on);
        c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, on ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    }

    /** Types text into PR's field i and presses Update. */
    static void update(PlaneWave w, int i, String text) {
        w.pr.text1[i].setText(text);
        click(w.pr.b1);
    }

    static int[] render(PlaneWaveCanvas canvas) {
        // Draws through drawGraph into an RGB image, so the comparison does not depend on the
        // canvas being on screen.
        BufferedImage im = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
        canvas.drawGraph(im.createGraphics());
        return im.getRGB(0, 0, im.getWidth(), im.getHeight(), null, 0, im.getWidth());
    }

    @Test
    public void updateChangesThePlottedWave() {
        PlaneWave w = new PlaneWave();
        // These texts were set by the constructor from the state; 1e9 prints as 1.0E9.
        assertEquals("1.0E9", w.pr.text1[0].getText());
        assertEquals("1.0", w.pr.text1[6].getText());
        int[] before = render(w.canvas);
        // Set without pressing; the press inside update reads every field, so Ex and sigma change
        // together.
        w.pr.text1[4].setText("2");
        update(w, 1, "0.1");
        assertEquals(2, w.state.Ex, 0);
        assertEquals(0.1, w.state.sigma, 0);
        // At 1 GHz in vacuum with 0.1 S/m, p ≈ 1.80 and alpha ≈ 14.81·sqrt(2.057 - 1) ≈ 15.2 Np/m.
        assertTrue(w.state.alpha > 15);
        // After the reset the next step draws time zero, where E[0] = Ex·cos(0) = 2.
        click(w.fieldon.b1);
        w.step();
        assertEquals(2, w.E[0], 1e-12);
        double zLast = w.z[PlaneWave.N - 1];
        // With a length of 1 wavelength, z[359] = 359·wavelength/360.
        assertEquals((PlaneWave.N - 1) * w.state.wavelength / PlaneWave.N, zLast, 1e-12);
        assertEquals(2 * Math.exp(-w.state.alpha * zLast) * Math.cos(-w.state.beta * zLast), w.E[PlaneWave.N - 1], 1e-12);
        assertEquals(w.state.Hy * Math.cos(-w.state.wave_impedance.Arg2()), w.H[0], 1e-12);
        assertFalse(Arrays.equals(before, render(w.canvas)));
    }

    @Test
    public void resetStartsTheTimeAgain() {
        PlaneWave w = new PlaneWave();
        update(w, 5, "0.5");
        // The constructor already drew the frame at count 0, so these steps draw counts 1 to 10
        // and E[0] = cos(2π·10/50 + 0.5).
        for (int i = 0; i < 10; i++)
            w.step();
        assertEquals(Math.cos(2 * Math.PI * 10 / PlaneWave.FRAMES + 0.5), w.E[0], 1e-12);
        click(w.fieldon.b1);
        assertEquals(0, w.fieldon.CurrentTime);
        w.step();
        assertEquals(Math.cos(0.5), w.E[0], 1e-12);
    }

    @Test
    public void fieldAndPhasorSwitchesShowAndHideTheirCurves() {
        PlaneWave w = new PlaneWave();
        int[] all = render(w.canvas);
        for (Checkbox box : new Checkbox[] {w.fieldon.Ebox, w.fieldon.Hbox, w.menu.EHbox}) {
            toggle(box, false);
            assertFalse(Arrays.equals(all, render(w.canvas)));
            toggle(box, true);
            // Turning the box back on must restore the plot pixel for pixel.
            assertArrayEquals(all, render(w.canvas));
        }
    }

    @Test
    public void skinDepthSwitchIsShownOnlyForALossyMedium() {
        PlaneWave w = new PlaneWave();
        assertFalse(w.menu.SDbox.isVisible());
        assertFalse(w.menu.show_delta);
        update(w, 1, "0.1");
        assertTrue(w.menu.SDbox.isVisible());
        assertTrue(w.menu.show_delta);
        int[] marked = render(w.canvas);
        toggle(w.menu.SDbox, false);
        assertFalse(Arrays.equals(marked, render(w.canvas)));
        toggle(w.menu.SDbox, true);
        assertArrayEquals(marked, render(w.canvas));
        // Setting sigma back to 0 hides the switch again.
        update(w, 1, "0");
        assertFalse(w.menu.SDbox.isVisible());
        assertFalse(w.menu.show_delta);
    }

    @Test
    public void instructionsTakeThePlotsPlaceUntilClosed() {
        PlaneWave w = new PlaneWave();
        assertFalse(w.instructions.isVisible());
        click(w.menu.b3);
        assertTrue(w.instructions.isVisible());
        assertFalse(w.canvas.isVisible());
        assertEquals(w.canvas.getBounds(), w.instructions.getBounds());
        click(w.instructions.bclose);
        assertFalse(w.instructions.isVisible());
        assertTrue(w.canvas.isVisible());
    }

    @Test
    public void nonNumericEntryKeepsTheWaveItHad() throws Exception {
        PlaneWave w = new PlaneWave();
        w.pr.text1[0].setText("2e9");
        w.pr.text1[3].setText("abc");
        // The press goes through the system event queue. The empty invokeAndWait returns only
        // after the events queued before it, this press included, have been handled.
        Toolkit.getDefaultToolkit().getSystemEventQueue()
                .postEvent(new ActionEvent(w.pr.b1, ActionEvent.ACTION_PERFORMED, "Update"));
        EventQueue.invokeAndWait(() -> { });
        // The frequency typed into field 0 is not taken, and the wavelength stays c/1 GHz ≈ 0.2998
        // m.
        assertEquals(1e9, w.state.frequency, 0);
        assertEquals(0.2998, w.state.wavelength, 1e-4);
        w.pr.text1[3].setText("1");
        // With field 3 valid again, the press run on the event thread takes 2e9 and halves the
        // wavelength.
        EventQueue.invokeAndWait(() -> click(w.pr.b1));
        assertEquals(2e9, w.state.frequency, 0);
        assertEquals(0.1499, w.state.wavelength, 1e-4);
    }
}
