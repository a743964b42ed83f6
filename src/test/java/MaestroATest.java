/*
 * Checks MaestroA's linear pixel mapping, half-up decimal rounding, array bounds and in-place
 * clamping on small worked values.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MaestroATest {

    @Test
    public void mapperSendsEachEndToItsPixel() {
        // As PlaneWaveCanvas maps z: zmax to the right edge, zmin to the left margin.
        assertEquals(770, MaestroA.mapper(2.0, 770, 95, 2.0, 0.0), 1e-9);
        assertEquals(95, MaestroA.mapper(0.0, 770, 95, 2.0, 0.0), 1e-9);
        // The midpoint traced: 770 + (1 - 2)(95 - 770)/(0 - 2) = 770 - 337.5 = 432.5.
        assertEquals(432.5, MaestroA.mapper(1.0, 770, 95, 2.0, 0.0), 1e-9);
        // xmax to the top margin, so larger values sit higher.
        assertEquals(60, MaestroA.mapper(1.5, 60, 420, 1.5, -1.5), 1e-9);
        assertEquals(420, MaestroA.mapper(-1.5, 60, 420, 1.5, -1.5), 1e-9);
    }

    @Test
    public void rounderKeepsLargeValuesAndRoundsHalfUp() {
        // -2e16 keeps every digit in decimal arithmetic and prints back as -2.0E16.
        assertEquals(-2.0e16, MaestroA.rounder(-2.0 * 1e16, 5), 0.0);
        assertEquals("-2.0E16", "" + MaestroA.rounder(-2.0 * 1e16, 5));
        assertEquals(1.2345678901e20, MaestroA.rounder(1.2345678901e20, 5), 0.0);
        assertEquals(0.2998, MaestroA.rounder(0.29979245800000004, 4), 0.0);
        // BigDecimal.valueOf reads 2.45 from its shortest decimal string, so the half is exact and
        // rounds up to 2.5.
        assertEquals(2.5, MaestroA.rounder(2.45, 1), 0.0);
        assertEquals(Double.POSITIVE_INFINITY, MaestroA.rounder(Double.POSITIVE_INFINITY, 4), 0.0);
    }

    @Test
    public void boundsAndConfiner() {
        double[] a = {0.5, -3, 2, 7};
        assertEquals(7, MaestroA.getMax(a), 0.0);
        assertEquals(-3, MaestroA.getMin(a), 0.0);
        MaestroA.confiner(a, 1, -1);
        // Values above max 1 or below min -1 become that bound, and 0.5 stays.
        assertArrayEquals(new double[] {0.5, -1, 1, 1}, a, 0.0);
    }
}
