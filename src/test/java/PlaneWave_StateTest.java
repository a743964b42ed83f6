/*
 * Checks calculate against a lossless vacuum and against sea water at 1 MHz, where loss dominates.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PlaneWave_StateTest {

    @Test
    public void losslessVacuumAtOneGigahertz() {
        PlaneWave_State state = new PlaneWave_State();
        assertEquals(376.73, state.wave_impedance.Abs(), 0.01);
        assertEquals(0.0, state.wave_impedance.Arg2(), 1e-12);
        assertEquals(0.2998, state.wavelength, 1e-4);
        // p is 0, so root is 1 and sqrt(root - 1) is exactly 0.
        assertEquals(0.0, state.alpha, 0.0);
        assertEquals(1 / 376.73, state.Hy, 1e-7);
    }

    @Test
    public void seaWaterAtOneMegahertzIsAGoodConductor() {
        PlaneWave_State state = new PlaneWave_State();
        state.frequency = 1e6;
        state.sigma = 4;
        state.epsilon_r = 81;
        state.Ex = 2;
        state.calculate();
        // p ≈ 4/(2π·1e6·81·8.854e-12) ≈ 888, so root ≈ p and alpha ≈ beta ≈ sqrt(π f mu0 sigma) ≈
        // 3.97.
        assertEquals(3.97, state.alpha, 0.01);
        assertEquals(3.97, state.beta, 0.01);
        assertEquals(2 * Math.PI / state.beta, state.wavelength, 1e-12);
        // atan(888)/2 is just under 45 degrees.
        assertEquals(45, Math.toDegrees(state.wave_impedance.Arg2()), 0.1);
        assertEquals(2 / state.wave_impedance.Abs(), state.Hy, 1e-12);
        // |eta| of a good conductor is sqrt(omega mu / sigma)
        assertEquals(Math.sqrt(2 * Math.PI * 1e6 * 4e-7 * Math.PI / 4), state.wave_impedance.Abs(), 1e-3);
    }
}
