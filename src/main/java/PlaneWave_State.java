/**
 * What every panel shares: the layout scale, the wave's inputs from the form, and the wave that
 * follows from them in the medium.
 */
public class PlaneWave_State {
    // eps0 * mu0, whose inverse square root is the speed of light in vacuum
    static final double EPS0_MU0 = 1.1126500560546711e-17;
    // mu0 / eps0, the square of the free-space impedance
    static final double MU0_OVER_EPS0 = 141925.7290817919;

    /**
     * Fields initialise in textual order, so sfactor must stay above the sN fields; declared below
     * them it would still be 0.0 and every size would scale to 0.
     */
    public double sfactor = 1.0;
    // Each sN is N pixels and each fontN N points, times sfactor.
    public int s1 = scale(1), s2 = scale(2), s3 = scale(3), s4 = scale(4), s5 = scale(5), s6 = scale(6), s7 = scale(7), s8 = scale(8),
            s10 = scale(10), s11 = scale(11), s12 = scale(12), s13 = scale(13), s14 = scale(14), s15 = scale(15), s16 = scale(16), s17 = scale(17),
            s18 = scale(18), s20 = scale(20), s22 = scale(22), s24 = scale(24), s25 = scale(25), s27 = scale(27), s28 = scale(28), s29 = scale(29),
            s30 = scale(30), s33 = scale(33), s35 = scale(35), s40 = scale(40), s41 = scale(41), s42 = scale(42), s45 = scale(45), s48 = scale(48),
            s50 = scale(50), s55 = scale(55), s60 = scale(60), s63 = scale(63), s65 = scale(65), s67 = scale(67), s70 = scale(70), s73 = scale(73),
            s80 = scale(80), s88 = scale(88), s90 = scale(90), s95 = scale(95), s100 = scale(100), s105 = scale(105), s115 = scale(115), s120 = scale(120),
            s125 = scale(125), s126 = scale(126), s139 = scale(139), s142 = scale(142), s145 = scale(145), s149 = scale(149), s150 = scale(150), s155 = scale(155),
            s162 = scale(162), s167 = scale(167), s170 = scale(170), s175 = scale(175), s180 = scale(180), s184 = scale(184), s190 = scale(190), s200 = scale(200),
            s207 = scale(207), s275 = scale(275), s290 = scale(290), s300 = scale(300), s400 = scale(400), s480 = scale(480), s535 = scale(535), s550 = scale(550),
            s560 = scale(560), s600 = scale(600), s670 = scale(670), s700 = scale(700), s800 = scale(800), s810 = scale(810), s850 = scale(850);
    public int font10 = scale(10), font11 = scale(11), font12 = scale(12), font14 = scale(14), font15 = scale(15), font16 = scale(16);

    // The inputs, in the order of the form's fields.
    public double frequency = 1.0e9;
    public double sigma = 0.0;
    public double epsilon_r = 1.0;
    public double mu_r = 1.0;
    public double Ex = 1.0;
    public double Phix = 0.0;
    // The length displayed, in wavelengths.
    public double total_length = 1.0;
    // The area of windows A and B, in square metres.
    public double area = 1.0;
    // The positions of planes A and B, in wavelengths.
    public double[] zpos = {0.25, 0.75};

    public double alpha, beta, wavelength, Hy;
    public Complex wave_impedance;

    public PlaneWave_State() {
        // The derived fields are filled before any panel reads them.
        calculate();
    }

    private int scale(int n) {
        // The cast truncates toward zero; with sfactor 1.5, 25 becomes 37.
        return (int) (n * sfactor);
    }

    /**
     * Recomputes the wave in the medium from the inputs. With p = sigma / (omega eps), alpha and
     * beta are omega sqrt(mu eps / 2) sqrt(sqrt(1 + p^2) -/+ 1), and eta is
     * sqrt(mu / eps) / (1 + p^2)^(1/4) at an angle of atan(p) / 2.
     */
    public void calculate() {
        double omega = 2 * Math.PI * frequency;
        // EPS0_MU0 / MU0_OVER_EPS0 is eps0 squared, so this divides by omega eps.
        double p = sigma / (omega * epsilon_r * Math.sqrt(EPS0_MU0 / MU0_OVER_EPS0));
        double root = Math.sqrt(1 + p * p);
        double k = omega * Math.sqrt(mu_r * epsilon_r * EPS0_MU0 / 2);
        // In a lossless medium p is 0 and root is 1, so alpha is exactly 0.
        alpha = k * Math.sqrt(root - 1);
        beta = k * Math.sqrt(root + 1);
        // For vacuum at 1 GHz this gives 0.2998 m.
        wavelength = 2 * Math.PI / beta;
        // Dividing by sqrt(root) is the division by (1 + p^2)^(1/4).
        double eta = Math.sqrt(mu_r / epsilon_r * MU0_OVER_EPS0) / Math.sqrt(root);
        // The angle runs from 0 at p = 0 toward pi / 4 as p grows large.
        double angle = Math.atan(p) / 2;
        wave_impedance = new Complex(eta * Math.cos(angle), eta * Math.sin(angle));
        // Hy is the magnitude Ex / |eta|; its lag is applied in PlaneWave.step.
        Hy = Ex / eta;
    }
}
