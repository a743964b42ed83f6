/*
 * Builds one window of panels placed at fixed positions around a single shared PlaneWave_State,
 * and animates the wave on a background thread. A press on pr.b1 copies the eight form values into
 * the state and recomputes it. newWave then pushes the new wave to the plot and the readouts. The
 * scrollbars move planes A and B, and the check boxes choose what the plot draws. step samples E
 * and H along z at the current frame; it is synchronized because the animation thread and other
 * callers both use the shared arrays and the frame count.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The program's start: one window that joins the menu, the E and H switches, the input form, the
 * animated plot, the readouts and the instructions around one PlaneWave_State, and the thread that
 * animates the wave.
 */
public class PlaneWave implements ActionListener, ItemListener, AdjustmentListener, Runnable {
    /**
     * Samples along the displayed length; z runs from 0 to (N-1)/N of it, so the far end itself is
     * never sampled.
     */
    public static final int N = 360;
    // Frames in one period of the wave.
    public static final int FRAMES = 50;
    // Scrollbar steps across the displayed length.
    public static final int ZSTEPS = 1000;
    /**
     * Created before every panel below, because each one is built with it and all of them read and
     * write this one instance.
     */
    public PlaneWave_State state = new PlaneWave_State();
    public Frame frame = new Frame("Plane Wave");
    public PlaneWaveMenuPanel menu = new PlaneWaveMenuPanel(state);
    public FieldOn fieldon = new FieldOn(state);
    public PR pr = new PR("Input", new String[] {"Frequency", "Conductivity", "Relative Permittivity",
            "Relative Permeability", "E-field Amplitude (z=0)", "E-field Phase (z=0)", "Length Displayed",
            "[A] & [B] Windows"}, new String[] {"Hz", "S/m", "", "", "V/m", "rad", "\u03bb", "m\u00b2"}, state);
    public PlaneWaveCanvas canvas = new PlaneWaveCanvas(state);
    public PlaneWaveOutputCanvasC phasors = new PlaneWaveOutputCanvasC(state);
    public PlaneWaveOutputCanvas outputs = new PlaneWaveOutputCanvas(state);
    public Instructions instructions = new Instructions(state);
    public Scrollbar[] zslider = new Scrollbar[2];
    public Panel io = new Panel(), planes;
    /**
     * Reused for each frame; step overwrites all N entries before plotting.
     */
    public double[] z = new double[N], E = new double[N], H = new double[N];

    public PlaneWave() {
        Panel root = new Panel();
        // With no layout manager, each child is placed by setBounds in scaled pixels: the plot
        // area spans s55 to s535 and the lower band spans s535 to s810, which fills the root's
        // s810 height.
        root.setLayout(null);
        root.setPreferredSize(new Dimension(state.s850, state.s810));
        root.add(menu);
        menu.setBounds(0, 0, state.s670, state.s55);
        root.add(fieldon);
        fieldon.setBounds(state.s670, 0, state.s180, state.s55);
        root.add(instructions);
        instructions.setBounds(0, state.s55, state.s850, state.s480);
        // Instructions and canvas share one rectangle, and actionPerformed shows only one of them
        // at a time.
        instructions.setVisible(false);
        root.add(canvas);
        canvas.setBounds(0, state.s55, state.s850, state.s480);
        io.setLayout(null);
        io.add(pr);
        pr.setBounds(0, 0, state.s290, state.s275);
        io.add(outputs);
        outputs.setBounds(state.s290, 0, state.s560, state.s275);
        root.add(io);
        io.setBounds(0, state.s535, state.s850, state.s275);
        // Lower band shown in place of io after menu.b2; its paint labels the two scrollbar rows
        // in the colours the readouts use for A (black) and B (dark red).
        planes = new Panel() {
            public void paint(Graphics g) {
                g.setColor(Color.black);
                MaestroG.subscripterSansItalic("z", "A", "", g, state.font14, state.s25, state.s167);
                g.setColor(Color.red.darker());
                MaestroG.subscripterSansItalic("z", "B", "", g, state.font14, state.s25, state.s207);
            }
        };
        planes.setLayout(null);
        planes.setBackground(PR.bgcolor);
        planes.add(phasors);
        phasors.setBounds(0, 0, state.s850, state.s125);
        for (int i = 0; i < 2; i++) {
            // With a visible amount of 1 and a maximum of ZSTEPS + 1, the value can reach 0 to
            // ZSTEPS, which adjustmentValueChanged maps linearly onto 0 to the displayed length.
            zslider[i] = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ZSTEPS + 1);
            zslider[i].setBackground(Color.white);
            planes.add(zslider[i]);
            zslider[i].setBounds(state.s60, state.s155 + i * state.s40, state.s700, state.s15);
            // A black panel one pixel larger on each side, added after the scrollbar so it lies
            // beneath it and shows as a frame.
            Panel border = new Panel(); border.setBackground(Color.black);
            planes.add(border); border.setBounds(state.s60 - 1, state.s155 + i * state.s40 - 1, state.s700 + 2, state.s15 + 2);
            zslider[i].addAdjustmentListener(this);
        }
        root.add(planes);
        planes.setBounds(0, state.s535, state.s850, state.s275);
        planes.setVisible(false);
        frame.add(root);
        frame.pack();
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });

        // Same order as the form's fields and as the getValue indices in actionPerformed, so index
        // i means the same input in both places.
        double[] inputs = {state.frequency, state.sigma, state.epsilon_r, state.mu_r, state.Ex, state.Phix,
                state.total_length, state.area};
        for (int i = 0; i < inputs.length; i++)
            pr.setValue(inputs[i], i);
        pr.b1.addActionListener(this);
        menu.b1.addActionListener(this);
        menu.b2.addActionListener(this);
        menu.b3.addActionListener(this);
        instructions.bclose.addActionListener(this);
        fieldon.b1.addActionListener(this);
        menu.EHbox.addItemListener(this);
        menu.SDbox.addItemListener(this);
        fieldon.Ebox.addItemListener(this);
        fieldon.Hbox.addItemListener(this);
        // newWave must run before the first step so the canvas already has its ranges and planes;
        // step then draws the first frame and advances CurrentTime by one.
        newWave();
        canvas.ignition();
        step();
    }

    public static void main(String[] args) {
        PlaneWave wave = new PlaneWave();
        wave.frame.setVisible(true);
        // The thread starts only after the window is shown; without it, frames move only when step
        // is called directly.
        new Thread(wave).start();
    }

    public void run() {
        while (true) {
            step();
            try {
                // A larger slider value gives a shorter pause between frames; an interrupt ends
                // the loop and with it the thread.
                Thread.sleep(pr.SCROLLMAX - 1 - pr.slider1.getValue());
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Plots E(z,t) and H(z,t) at the current frame, then counts the frame.
     */
    public synchronized void step() {
        // Phase advances 2π over FRAMES steps: at CurrentTime 10, wt = 2π·10/50 ≈ 1.257 rad.
        double wt = 2 * Math.PI * fieldon.CurrentTime / FRAMES;
        for (int i = 0; i < N; i++) {
            // The displayed length is in wavelengths, so it is turned into metres here; with the
            // default 1 wavelength of 0.2998 m, z[359] ≈ 0.2990 m.
            z[i] = i * state.total_length * state.wavelength / N;
            double decay = Math.exp(-state.alpha * z[i]);
            double phase = wt - state.beta * z[i] + state.Phix;
            E[i] = state.Ex * decay * Math.cos(phase);
            // H lags E by the angle of the wave impedance, with amplitude Hy = Ex/|eta| from the
            // state.
            H[i] = state.Hy * decay * Math.cos(phase - state.wave_impedance.Arg2());
        }
        canvas.plot(z, E, H);
        // Counted after plotting, so after a reset to 0 the next step draws time zero.
        fieldon.CurrentTime++;
    }

    /**
     * Hands the state's wave to the plot and the readouts, and keeps both planes inside the
     * displayed length.
     */
    private void newWave() {
        canvas.setEx(state.Ex);
        canvas.setHy(state.Hy);
        canvas.setAlpha(state.alpha);
        canvas.setWavelength(state.wavelength);
        canvas.setLength(state.total_length);
        canvas.setSkinDepth(1 / state.alpha);
        // Axis ranges are the z = 0 amplitudes, the largest values the decaying curves reach.
        canvas.setXRangeMax(state.Ex);
        canvas.setXRangeMin(-state.Ex);
        canvas.setYRangeMax(state.Hy);
        canvas.setYRangeMin(-state.Hy);
        // The skin-depth switch is offered only when there is loss, and show_delta follows its
        // visibility.
        boolean lossy = state.sigma > 0;
        menu.SDbox.setVisible(lossy);
        menu.show_delta = lossy;
        menu.repaint();
        for (int i = 0; i < 2; i++) {
            // Planes beyond a shortened length are pulled back to its end, then each slider takes
            // its fraction of the length: zpos 0.25 with length 0.5 gives 0.25/0.5·1000 = 500.
            state.zpos[i] = Math.min(state.zpos[i], state.total_length);
            zslider[i].setValue((int) Math.round(state.zpos[i] / state.total_length * ZSTEPS));
        }
        planesMoved();
    }

    private void planesMoved() {
        // zpos is in wavelengths, but the canvas takes metres.
        canvas.setPlanes(state.zpos[0] * state.wavelength, state.zpos[1] * state.wavelength);
        canvas.repaint();
        phasors.repaint();
        outputs.repaint();
    }

    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        if (src == pr.b1) {
            // All eight fields are read back on each press, even unchanged ones. calculate then
            // derives alpha, beta, wavelength, the impedance and Hy before newWave hands them on.
            state.frequency = pr.getValue(0);
            state.sigma = pr.getValue(1);
            state.epsilon_r = pr.getValue(2);
            state.mu_r = pr.getValue(3);
            state.Ex = pr.getValue(4);
            state.Phix = pr.getValue(5);
            state.total_length = pr.getValue(6);
            state.area = pr.getValue(7);
            state.calculate();
            newWave();
        } else if (src == menu.b1 || src == menu.b2) {
            // menu.b1 shows io and hides planes, and menu.b2 does the reverse, so the two never
            // show together.
            io.setVisible(src == menu.b1);
            planes.setVisible(src == menu.b2);
        } else if (src == menu.b3 || src == instructions.bclose) {
            // menu.b3 puts the instructions in the plot's place, and instructions.bclose brings
            // the canvas back.
            instructions.setVisible(src == menu.b3);
            canvas.setVisible(src != menu.b3);
        } else if (src == fieldon.b1) {
            // Only the frame count is reset, so the next step draws time zero.
            fieldon.CurrentTime = 0;
        }
    }

    public void itemStateChanged(ItemEvent e) {
        // Every box is read on each event, whichever one changed, so the canvas always matches all
        // four.
        canvas.setPhasor(menu.EHbox.getState());
        canvas.setSkinDepthOn(menu.SDbox.getState());
        canvas.setEon(fieldon.Ebox.getState());
        canvas.setHon(fieldon.Hbox.getState());
        canvas.repaint();
    }

    public void adjustmentValueChanged(AdjustmentEvent e) {
        for (int i = 0; i < 2; i++)
            state.zpos[i] = zslider[i].getValue() * state.total_length / ZSTEPS;
        planesMoved();
    }
}
