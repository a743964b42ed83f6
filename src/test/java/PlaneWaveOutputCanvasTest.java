/*
 * Reads back the power readouts drawn by PlaneWaveOutputCanvas. It checks area scaling after an
 * update. For a lossy medium it checks the decay between the planes, the density and power at A,
 * and the skin-depth row, which disappears without loss.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class PlaneWaveOutputCanvasTest {

    static TextRecorder readout(PlaneWaveOutputCanvas outputs) {
        TextRecorder g = new TextRecorder(outputs.getWidth(), outputs.getHeight());
        outputs.drawGraph(g);
        return g;
    }

    @Test
    public void updateWithANewAreaScalesThePowers() {
        PlaneWave w = new PlaneWave();
        TextRecorder before = readout(w.outputs);
        // A lossless vacuum carries Ex^2 / (2 eta) through every plane.
        assertEquals(1 / (2 * 376.73), before.value("P", "A"), 1e-7);
        PlaneWaveTest.update(w, 7, "3");
        TextRecorder after = readout(w.outputs);
        // S does not depend on area, so it must match exactly, while P scales by 3.
        for (String plane : new String[] {"A", "B"}) {
            assertEquals(before.value("S", plane), after.value("S", plane), 0);
            assertEquals(3 * before.value("P", plane), after.value("P", plane), 1e-8);
        }
    }

    @Test
    public void powerDecaysTwiceAsFastAsTheFieldInALossyMedium() {
        // Built from a bare state with no window; setSize gives the canvas the size PlaneWave
        // gives it.
        PlaneWave_State state = new PlaneWave_State();
        state.sigma = 0.1;
        state.zpos = new double[] {0.1, 0.6};
        state.area = 2;
        state.calculate();
        PlaneWaveOutputCanvas outputs = new PlaneWaveOutputCanvas(state);
        outputs.setSize(state.s560, state.s275);
        TextRecorder g = readout(outputs);
        double ratio = g.value("S", "B") / g.value("S", "A");
        // The planes are 0.5 wavelengths apart, and power density falls as exp(-2 alpha z), twice
        // the field's rate.
        assertEquals(Math.exp(-2 * state.alpha * 0.5 * state.wavelength), ratio, ratio * 1e-4);
        double SA = Math.exp(-2 * state.alpha * 0.1 * state.wavelength) / (2 * state.wave_impedance.Abs())
                * Math.cos(state.wave_impedance.Arg2());
        assertEquals(SA, g.value("S", "A"), SA * 1e-5);
        assertEquals(2 * SA, g.value("P", "A"), SA * 1e-5);
        assertEquals(1 / state.alpha, g.value("\u03b4", "s"), 1e-5 / state.alpha);

        // No repaint or setter is needed, because drawGraph reads the recomputed state directly.
        state.sigma = 0;
        state.calculate();
        assertFalse(readout(outputs).drawn.stream().anyMatch(t -> t.text.equals("\u03b4")));
    }
}
