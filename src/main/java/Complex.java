/**
 * A complex number in rectangular form, such as the wave impedance.
 */
public class Complex {
    public double Real, Imaginary;

    public Complex(double Real, double Imaginary) {
        this.Real = Real;
        this.Imaginary = Imaginary;
    }

    public double Abs() {
        // Math.hypot avoids the overflow or underflow that squaring Real and Imaginary directly
        // could cause.
        return Math.hypot(Real, Imaginary);
    }

    /**
     * The angle in radians, from -pi to pi.
     */
    public double Arg2() {
        return Math.atan2(Imaginary, Real);
    }
}
