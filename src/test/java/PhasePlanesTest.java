/*
 * Moves the plane scrollbars of a full PlaneWave and checks three things. The plane positions,
 * plane B's phasor readout and the plotted image follow the scrollbars. The lower band swaps with
 * the input panel. Planes are pulled back inside a shortened length.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.util.Arrays;

import org.junit.Test;

public class PhasePlanesTest {

    static void slide(Scrollbar s, int value) {
        // setValue does not notify listeners, so the event is dispatched by hand to reach
        // adjustmentValueChanged.
        s.setValue(value);
        s.dispatchEvent(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
    }

    static TextRecorder readout(PlaneWaveOutputCanvasC phasors) {
        TextRecorder g = new TextRecorder(phasors.getWidth(), phasors.getHeight());
        phasors.drawGraph(g);
        return g;
    }

    @Test
    public void movingPlaneBMovesItsReadoutAndItsPlane() {
        PlaneWave w = new PlaneWave();
        // Field 6 sets the length to 2 wavelengths and field 1 adds loss, so moving B changes the
        // field it sees.
        PlaneWaveTest.update(w, 6, "2");
        PlaneWaveTest.update(w, 1, "0.1");
        PlaneWaveTest.click(w.menu.b2);
        assertTrue(w.planes.isVisible());
        assertFalse(w.io.isVisible());
        double near = readout(w.phasors).value("| E", "B");
        int[] plot = PlaneWaveTest.render(w.canvas);

        slide(w.zslider[1], PlaneWave.ZSTEPS);
        // ZSTEPS·2/ZSTEPS gives 2.0 wavelengths.
        assertEquals(2.0, w.state.zpos[1], 1e-12);
        double far = readout(w.phasors).value("| E", "B");
        assertNotEquals(near, far, 1e-9);
        // Ex is 1, so B's field magnitude is the decay over 2 wavelengths expressed in metres.
        double expected = Math.exp(-w.state.alpha * 2.0 * w.state.wavelength);
        assertEquals(expected, far, expected * 1e-5);
        assertFalse(Arrays.equals(plot, PlaneWaveTest.render(w.canvas)));

        PlaneWaveTest.click(w.menu.b1);
        assertTrue(w.io.isVisible());
        assertFalse(w.planes.isVisible());
    }

    @Test
    public void planesStayInsideAShortenedLength() {
        PlaneWave w = new PlaneWave();
        slide(w.zslider[1], PlaneWave.ZSTEPS);
        assertEquals(1.0, w.state.zpos[1], 1e-12);
        PlaneWaveTest.update(w, 6, "0.5");
        // Plane A at 0.25 is already inside 0.5 and stays there; B at 1.0 is cut to 0.5, and the
        // sliders become 0.25/0.5·1000 = 500 and 1000.
        assertEquals(0.25, w.state.zpos[0], 1e-12);
        assertEquals(0.5, w.state.zpos[1], 1e-12);
        assertEquals(PlaneWave.ZSTEPS / 2, w.zslider[0].getValue());
        assertEquals(PlaneWave.ZSTEPS, w.zslider[1].getValue());
        slide(w.zslider[0], PlaneWave.ZSTEPS / 5);
        // 200·0.5/1000 gives 0.1 wavelengths.
        assertEquals(0.1, w.state.zpos[0], 1e-12);
    }
}
