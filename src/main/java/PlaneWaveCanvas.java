/*
 * Draws a pseudo-3D picture of a plane wave travelling along z. The E field is a vertical curve,
 * the H field runs along a slanted axis, and the picture adds two translucent planes, decaying
 * phasor envelopes and a skin-depth marker. New samples enter through plot(), which scales them,
 * settles each axis range from the data unless a setter fixed it, builds pixel arrays and requests
 * a repaint. update() then repaints a full off-screen frame through paint(), or in dynamic mode
 * erases the previous curves by redrawing them in the background color before drawing the new
 * ones. ignition() should run once the canvas has its real size, because the oblique axis lengths
 * and the plot box are computed there.
 */
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;

/**
 * Keeps the raw samples beside their pixel coordinates; the *_old arrays hold the previous frame's
 * pixels so a dynamic update() can paint over exactly what it drew.
 */
public class PlaneWaveCanvas extends Canvas {
	/**
	 * Takes fonts and pixel sizes from the shared state, sets a default ±2 field range and a 0..1
	 * z range, and allocates every sample array with N = 360 entries so a paint before the first
	 * plot() still has data to draw.
	 */
	public PlaneWaveCanvas(PlaneWave_State state) {
		this.state = state;
		TitleFont = new Font("SansSerif", Font.BOLD, state.s11);
		LabelFont = new Font("SansSerif", Font.PLAIN, state.s11);
		N = 360;
		setBackground(bgcolor);
		xmax = 2.;
		xmin = -2.;
		ymax = 2.;
		ymin = -2.;
		zmax = 1.;
		zmin = 0.;
		// With an infinite skin depth the test skin_depth < total_length * wavelength in
		// drawPoints is false, so no marker appears until setSkinDepth supplies a finite value.
		skin_depth = Double.POSITIVE_INFINITY;
		Orth_Axis_Front = state.s63;
		Orth_Axis_Back = state.s63;
		down = state.s20;
		down2 = state.s10;
		LeftMargin = state.s95;
		RightMargin = state.s80;
		TopMargin = state.s60;
		BottomMargin = state.s60;
		double frequency = 1.0e9;
		alpha = 0.0;
		// Wavelength is 1 / sqrt(PlaneWave_State.EPS0_MU0) divided by a fixed 1e9 frequency;
		// setWavelength replaces it.
		wavelength = (1.) / Math.sqrt(PlaneWave_State.EPS0_MU0) / frequency;
		total_length = 1.;
		Ex = 1.;
		// Ex and Hy are only used by plot() as the starting amplitudes of the phasor envelopes.
		Hy = Ex / Math.sqrt(PlaneWave_State.MU0_OVER_EPS0);
		// Field initializers run before this body, so angle is already 135 here. drawDarkBack and
		// drawDarkBack2 use these field values; plot() uses its own local angle.
		costhetanew = Math.cos(angle * Math.PI / 180.0);
		sinthetanew = Math.sin(angle * Math.PI / 180.0);
		Z1 = "0";
		Z2 = "L";
		Z3 = "     z";
		X1 = "  ";
		X2 = "  ";
		TITLE = "  ";
		IsYRangeMaxSet = false;
		IsYRangeMinSet = false;
		IsXRangeMaxSet = false;
		IsXRangeMinSet = false;
		IsTraceOn = false;
		IsCleanUpOn = false;
		IsDynamic = false;
		IsPhasorOn = true;
		IsSkinDepthOn = true;
		IsEon = true;
		IsHon = true;
		// A newly built AWT Canvas is 0 x 0, so these four values come out as 0, replacing the
		// state.s63 values set above; the orth-axis lengths are recomputed from the real height in
		// ignition().
		axis_one_ref = (int) ((0.85 * getSize().height) / 2.0);
		axis_two_ref = (int) ((0.85 * getSize().height) / 2.0);
		Orth_Axis_Front = (int) ((0.55 * getSize().height) / 2.0);
		Orth_Axis_Back = (int) ((0.55 * getSize().height) / 2.0);
		// Every incoming E and H sample, and each envelope, is multiplied by its ratio in plot()
		// before ranges are taken.
		H_ratio = 0.6470588235294118;
		E_ratio = 0.8823529411764706;
		try {
			z = new double[N];
			EField_z = new double[N];
			HField_z = new double[N];
			Field_zx = new int[N];
			Field_zx_old = new int[N];
			Decay1 = new int[N];
			Decay2 = new int[N];
			Field_zy = new int[N];
			Field_zy_old = new int[N];
			zx = new int[N];
			zx_old = new int[N];
			zy = new int[N];
			zy2 = new int[N];
			zy_old = new int[N];
		} catch (Exception e) {
		    e.printStackTrace();		
		}
		// z and the pixel columns start as 0..N-1 and all field values as 0, so an early paint
		// draws flat lines.
		for (int i = 0; i < z.length; i++) {
			z[i] = i;
			EField_z[i] = 0.;
			HField_z[i] = 0.;
			Field_zx[i] = 0;
			Field_zx_old[i] = 0;
			Decay1[i] = 0;
			Decay2[i] = 0;
			zx[i] = i;
			zx_old[i] = i;
			zy[i] = i;
			zy_old[i] = i;
			zy2[i] = i;
		}
		// Both plane positions start at 0 until setPlanes is called.
		zpos = new double[2];
		current_z = 0;
	}

	/**
	 * The off-screen image is made on the first call at the size at that moment; later calls
	 * redraw into the same image and Graphics, and one drawImage copies the finished frame to the
	 * screen.
	 */
	public void paint(Graphics g) {
		if (im == null) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawGraph(buf);
		} else {
			drawGraph(buf);
		}
		g.drawImage(im, 0, 0, null);
	}

	/**
	 * Order sets the layering: background slabs and translucent planes first, then the zero line,
	 * curves, labels and rotor on top, and finally the arrowhead at the right end of the z axis.
	 * With IsDynamic true the full clear is skipped and only the left and top margins are cleared.
	 */
	public void drawGraph(Graphics g) {
		g.draw3DRect(0, 0, getSize().width - 1, getSize().height - 1, false);
		if (!IsDynamic)
			g.clearRect(0, 0, getSize().width, getSize().height);
		g.clearRect(0, 0, LeftMargin - 1, getSize().height - 1);
		g.clearRect(0, 0, getSize().width - 1, TopMargin - 1);
		g.setColor(Color.black);
		g.draw3DRect(0, 0, getSize().width - 1, getSize().height - 1, false);
		drawDarkBack(g);
		drawPlanes(g);
		drawDarkBack2(g);
		labelDetect();
		drawZeroLine(g);
		drawLabels(g);
		drawPoints(g, 1);
		drawLabels(g);
		drawRotor(g);

		g.setColor(Color.black);
		Polygon pX1 = new Polygon();
		pX1.addPoint(getSize().width - state.s65 + state.s7, getSize().height / 2);
		pX1.addPoint(getSize().width - state.s65, getSize().height / 2 - state.s2);
		pX1.addPoint(getSize().width - state.s65, getSize().height / 2 + state.s2);
		g.drawPolygon(pX1);
		g.fillPolygon(pX1);
		g.drawLine(getSize().width - state.s80, getSize().height / 2, getSize().width - state.s65,
				getSize().height / 2);
	}

	/**
	 * Recomputes layout from the current size — the orth-axis lengths, VPos as the bottom edge of
	 * the plot box and WIDTH and HEIGHT as its size — then rebuilds the pixel arrays from the
	 * stored samples without rescaling them. drawPlanes and update() read HEIGHT, WIDTH and VPos,
	 * which only this method sets.
	 */
	public synchronized void ignition() {
		Orth_Axis_Front = (int) ((0.55 * getSize().height) / 2.0);
		Orth_Axis_Back = (int) ((0.55 * getSize().height) / 2.0);
		VPos = getSize().height - BottomMargin;
		WIDTH = getSize().width - LeftMargin - RightMargin;
		HEIGHT = VPos - TopMargin;
		N = z.length;
		// Each bound not fixed by a setter follows the data: E gives the vertical x range, H the
		// oblique y range, and the first and last z samples the horizontal range.
		if (!IsXRangeMaxSet)
			xmax = MaestroA.getMax(EField_z);
		if (!IsXRangeMinSet)
			xmin = MaestroA.getMin(EField_z);
		if (!IsYRangeMaxSet)
			ymax = MaestroA.getMax(HField_z);
		if (!IsYRangeMinSet)
			ymin = MaestroA.getMin(HField_z);
		if (!IsZRangeMaxSet)
			zmax = z[z.length - 1];
		if (!IsZRangeMinSet)
			zmin = z[0];
		MaestroA.confiner(z, zmax, zmin);
		MaestroA.confiner(HField_z, ymax, ymin);
		MaestroA.confiner(EField_z, xmax, xmin);
		for (int i = 0; i < zx.length; i++) {
			// zmax is passed with the right edge (width - RightMargin) and zmin with LeftMargin;
			// for E, xmax goes with TopMargin and xmin with the bottom edge.
			zx[i] = (int) MaestroA.mapper(z[i], (getSize().width - RightMargin), LeftMargin, zmax, zmin);
			Field_zx[i] = (int) MaestroA.mapper(EField_z[i], TopMargin, (getSize().height - BottomMargin), xmax, xmin);
			// H uses the oblique axis. Its column is the z column plus cos * H mapped between
			// +Orth_Axis_Front and -Orth_Axis_Back, and its row comes from sin * H with ymin and
			// ymax passed in the reverse order to the E mapping.
			zy[i] = zx[i] + (int) MaestroA.mapper(costhetanew * HField_z[i], Orth_Axis_Front, -Orth_Axis_Back, ymax,
					ymin);
			Field_zy[i] = (int) MaestroA.mapper(sinthetanew * HField_z[i], TopMargin, getSize().height - BottomMargin,
					ymin, ymax);
		}
	}

	/**
	 * For each of the two planes, draws thick lines from that sample's point on the zero-E row to
	 * its E tip (red) and H tip (blue).
	 */
	private synchronized void drawRotor(Graphics g) {

		g.setColor(rotorcolor);
		for (int i = 0; i < 2; i++) {
			// The sample index is zpos * N / (zmax - zmin), clamped to 0..N-1; for example, zpos
			// 0.5 with N = 360 and a 0..1 range gives index 180. If zmax equals zmin the quotient
			// is infinite or NaN, and the int cast plus the clamps still yield 0 or N-1.
			int current_z = (int) (zpos[i] * zx.length / (zmax - zmin));
			if (current_z >= zx.length)
				current_z = zx.length - 1;
			if (current_z < 0)
				current_z = 0;
			int myX = (int) MaestroA.mapper(0.0, TopMargin, VPos, xmax, xmin);
			int myZ = (int) MaestroA.mapper(z[current_z], (getSize().width - RightMargin), LeftMargin, zmax, zmin);
			if (IsEon)
				drawLineThick(g, zx[current_z], Field_zx[current_z], myZ, myX, 3, Color.red.brighter());
			if (IsHon)

				drawLineThick(g, zy[current_z], Field_zy[current_z], myZ, myX, 3, Color.blue.brighter());
		}
	}

	/**
	 * For each z position, draws a translucent gray plane with its A or B label, a centre cross, a
	 * dashed drop line and a z_A or z_B tick label. It then draws two small fixed axis icons from
	 * state sizes at the left and right edges.
	 */
	private synchronized void drawPlanes(Graphics g) {

		Graphics2D g2d = (Graphics2D) g;
		int rule = AlphaComposite.SRC_OVER;
		int[] x = new int[4];
		int[] y = new int[4];
		for (int i = 0; i < 2; i++) {
			// This local 0.1 opacity for the plane fill hides the field alpha, which holds the
			// attenuation and is not touched here.
			float alpha = 0.1f;
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.setComposite(AlphaComposite.getInstance(rule, alpha));
			int myX = (int) MaestroA.mapper(zpos[i], (getSize().width - RightMargin), LeftMargin, zmax, zmin);
			int myY = (int) MaestroA.mapper(0, TopMargin, (getSize().height - BottomMargin), xmax, xmin);
				// The front edge is shifted by costheta * Orth_Axis_Front and the back edge by
				// costheta * Orth_Axis_Back, with sintheta shifting the rows. Each edge spans 9/10
				// of HEIGHT, centred on the zero-E row, so the plane has no height until
				// ignition() has set HEIGHT.
				x[0] = myX + (int) (costheta * Orth_Axis_Front);
				x[1] = x[0];
				x[2] = myX - (int) (costheta * Orth_Axis_Back);
				x[3] = x[2];
				y[0] = myY + (int) (sintheta * Orth_Axis_Front) + 9 * HEIGHT / 20;
				y[1] = myY + (int) (sintheta * Orth_Axis_Front) - 9 * HEIGHT / 20;
				y[2] = myY - (int) (sintheta * Orth_Axis_Back) - 9 * HEIGHT / 20;
				y[3] = myY - (int) (sintheta * Orth_Axis_Back) + 9 * HEIGHT / 20;
			g.setColor(Color.lightGray);
			g.fillPolygon(x, y, 4);  	
			g2d.setComposite(AlphaComposite.getInstance(rule, 1.0f));
			if (i == 0)
				g.setColor(Color.black);
			else
				g.setColor(Color.red.darker());
			g.setFont(TitleFont);
			if (i == 0)
				g.drawString(znames[i], myX + state.s35, BottomMargin - state.s5);
			else
				g.drawString(znames[i], myX + state.s45, BottomMargin + state.s5);
			g.setColor(bgcolor.darker());
			g.drawPolygon(x, y, 4);
			g2d.setComposite(AlphaComposite.getInstance(rule, 0.5f));
			// Half-opacity lines through the plane centre join the midpoints of opposite edges.
			g.drawLine(x[0], (y[0] + y[1]) / 2, x[2], (y[2] + y[3]) / 2);
			g.drawLine((x[0] + x[2]) / 2, (y[1] + y[2]) / 2, (x[0] + x[2]) / 2, (y[0] + y[3]) / 2);

			/*
			 * Interrupted lines (Phasor)
			 */
			float[] dashPattern = { 3.f, 3.f };
			// The dashed stroke runs from the plane's lower centre to just below the z axis at
			// VPos + down2; the solid stroke is restored straight after so later lines are not
			// dashed.
			g2d.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, dashPattern, 0));
			g.drawLine((x[0] + x[2]) / 2, (y[0] + y[3]) / 2, (x[0] + x[2]) / 2, VPos + down2);
			g2d.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
			g2d.setComposite(AlphaComposite.getInstance(rule, 0.9f));
			if (i == 0) {
				g.setColor(Color.black);
				MaestroG.subscripterCompact("z", "A", "", g, state.font11,
						(x[0] + x[2]) / 2 - state.s4, getSize().height - state.s16);
			} else if (i == 1) {
				g.setColor(Color.red.darker());
				MaestroG.subscripterCompact("z", "B", "", g, state.font11, (x[0] + x[2]) / 2 - state.s4, getSize().height - state.s6);
			}
		} // for i
		/* Electric Field Vector (Arrow) */
		x[0] = state.s28;
		x[1] = state.s28;
		x[2] = state.s162;
		x[3] = state.s162;
		y[0] = state.s300 + state.s45;
		y[1] = state.s139;
		y[2] = state.s5;
		y[3] = state.s200 + state.s11;
		g.setColor(Color.black);
		g2d.setComposite(AlphaComposite.getInstance(rule, 0.9f));
		g.drawLine(x[0] - state.s7, (y[0] + y[1]) / 2 + state.s7, x[2], (y[2] + y[3]) / 2);
		g.drawLine((x[0] + x[2]) / 2, (y[1] + y[2]) / 2 - state.s10, (x[0] + x[2]) / 2, (y[0] + y[3]) / 2);
		Polygon pX = new Polygon();
		pX.addPoint((x[0] + x[2]) / 2, (y[1] + y[2]) / 2 - state.s17);
		pX.addPoint((x[0] + x[2]) / 2 + state.s2, (y[1] + y[2]) / 2 - state.s10);
		pX.addPoint((x[0] + x[2]) / 2 - state.s2, (y[1] + y[2]) / 2 - state.s10);
		g.drawPolygon(pX);
		g.fillPolygon(pX);
		int xA = x[0] - state.s7;
		int yA = (y[0] + y[1]) / 2 + state.s7;
		Polygon pH = new Polygon();
		pH.addPoint(xA, yA);
		pH.addPoint(xA + state.s7, yA - state.s3);
		pH.addPoint(xA + state.s3, yA - state.s7);
		g.drawPolygon(pH);
		g.fillPolygon(pH);
		/* Magnetic Field Vector (Arrow) */
		x[0] = (state.s700) + (state.s33) - (state.s50);
		x[1] = (state.s700) + (state.s33) - (state.s50);
		x[2] = (state.s800) + (state.s67) - (state.s50);
		x[3] = (state.s800) + (state.s67) - (state.s50);
		y[0] = state.s300 + state.s45;
		y[1] = state.s139;
		y[2] = state.s5;
		y[3] = state.s200 + state.s11;
		g.setColor(Color.black);
		g2d.setComposite(AlphaComposite.getInstance(rule, 0.9f));
		g.drawLine(x[0], (y[0] + y[1]) / 2, x[2], (y[2] + y[3]) / 2);
		g.drawLine((x[0] + x[2]) / 2, (y[1] + y[2]) / 2, (x[0] + x[2]) / 2, (y[0] + y[3]) / 2);
	}

	/**
	 * tipo 1 draws the current frame. tipo 2 redraws the previous frame's curves from the *_old
	 * arrays in the background color, which erases them in dynamic mode without clearing the
	 * canvas; both branches of case 1 break, so it never reaches case 2.
	 */
	private synchronized void drawPoints(Graphics g, int tipo) {

		Graphics2D g2d = (Graphics2D) g;
		switch (tipo) {
			case 1:
				// With tracing on, only the E (green) and H (orange) curves are drawn; update()
				// also skips the erase pass then, so earlier frames stay visible.
				if (IsTraceOn) {
					g.setColor(Color.green);
					g.drawPolyline(zx, Field_zx, zx.length);
					g.setColor(Color.orange);
					g.drawPolyline(zy, Field_zy, zy.length);
					g.setColor(Color.black);
					break;
				} else {
					// The marker shows only when the skin depth is shorter than the shown length
					// total_length * wavelength. For example, length 2 and wavelength 0.3 give
					// 0.6, so a skin depth of 0.1 is drawn and labelled 0.1 / 0.3, rounded to
					// 0.3333 λ.
					SkinZ1_z = state.s95;
					SkinZ1_x = state.s73;
					SkinZ2_z = (int) MaestroA.mapper(skin_depth, (getSize().width - RightMargin), LeftMargin, zmax, zmin);
					SkinZ2_x = state.s175;
					if (skin_depth < total_length * wavelength && IsSkinDepthOn) {
						g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
						g.setColor(new Color(0, 200, 0));
						g.drawLine(SkinZ1_z, SkinZ1_x, SkinZ2_z, SkinZ2_x);
						float[] dashPattern = { 10.f, 10.f };
						g2d.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, dashPattern,
								0));
						g.drawLine(SkinZ2_z, SkinZ2_x, SkinZ2_z, VPos + down + state.s5);
						g2d.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
						g.setColor(Color.green.darker());
						MaestroG.subscripterSansFrontBack("\u03b4", "s", " = "
								+ MaestroA.rounder(skin_depth / (wavelength),4)," \u03bb", g,
								state.font12, SkinZ2_z - state.s6, VPos + state.s17 + down);
					}
					g.setColor(Color.lightGray);
					g.drawLine(LeftMargin - state.s5, VPos + down2 - state.s2,
							getSize().width - RightMargin + state.s6, VPos + down2 - state.s2);
					// The phasor envelopes built in plot() are drawn here: Decay1 for E in orange
					// with its legend on the left, and zy2/Decay2 for H in magenta with its legend
					// on the right.
					if (IsPhasorOn) {
						g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
						g.setColor(Color.orange);
						g.drawPolyline(zx, Decay1, zx.length);
						// Legend of Decaying E field
						g.fillRect(getSize().width / 2 - state.s120, state.s7, state.s30, state.s3);
						g.setColor(Color.red);
						legend1 = "E-phasor Magnitude";
						MaestroG.subscripter(legend1, "", "", g, state.font11, getSize().width / 2 - state.s80, state.s13);
						g.setColor(Color.magenta);
						g.drawPolyline(zy2, Decay2, zx.length);
						g.fillRect(getSize().width / 2 + state.s50, state.s7, state.s30, state.s3);
						g.setColor(Color.blue);
						legend1 = "H-phasor Magnitude";
						MaestroG.subscripter(legend1, "", "", g, state.font11, getSize().width / 2 + state.s90, state.s13);
					}
					g.setColor(Color.black);
					// The field curves are drawn without antialiasing, which is switched back on
					// for the reference lines.
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
					if (IsEon)
						g.drawPolyline(zx, Field_zx, zx.length);
					if (IsHon)
						g.drawPolyline(zy, Field_zy, zx.length);
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
					drawRefPoints(g);
					g.setColor(Color.black);
					break;
				}
			case 2:
				g.setColor(bgcolor);
				if (IsEon)
					g.drawPolyline(zx_old, Field_zx_old, zx_old.length);
				if (IsHon)
					g.drawPolyline(zy_old, Field_zy_old, zy_old.length);
				break;
		}
	}

	/**
	 * Draws a line from every nlines-th sample's E tip and H tip back to its point on the zero
	 * row; the default nlines of 10 with N = 360 gives 36 lines per field (i = 0, 10, …, 350).
	 */
	private synchronized void drawRefPoints(Graphics g) {
		int myX = (int) MaestroA.mapper(0, TopMargin, VPos, xmax, xmin);
		for (int i = 0; i < zx.length; i += nlines) {
			g.setColor(Color.red);
			int myZ = (int) MaestroA.mapper(z[i], (getSize().width - RightMargin), LeftMargin, zmax, zmin);
			if (IsEon)
				g.drawLine(zx[i], Field_zx[i], myZ, myX);
			g.setColor(Color.blue);
			if (IsHon)
				g.drawLine(zy[i], Field_zy[i], myZ, myX);
		}
	}

	/**
	 * Draws in double precision with a round-capped stroke of the given width, then resets the
	 * stroke to width 1; the paint and the antialias hint stay changed for later drawing.
	 */
	private void drawLineThick(Graphics g, double x1, double y1, double x2, double y2, int thick, Color color) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setPaint(color);
		g2d.setStroke(new BasicStroke(thick, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		Line2D.Double line = new Line2D.Double(x1, y1, x2, y2);
		g2d.draw(line);
		g2d.setStroke(new BasicStroke(1.f));
	}

	/**
	 * Called on every full redraw, so these strings override any X1 and X2 given to setLabels; X4
	 * is drawn by drawLabels as the tick at both ends of the z axis.
	 */
	private void labelDetect() {
		X1 = "E (x, t)";
		X2 = "H (y, t)";
		X3 = "_";
		X4 = "|";
	}

	private void drawLabels(Graphics g) {
		g.setFont(LabelFont);
		FontMetrics fm = g.getFontMetrics();
		g.setColor(Color.black);
		String tmp = Z1;
		MaestroG.subscripter(tmp, "", "", g, state.font12, LeftMargin - state.s3, VPos + fm.getHeight() + state.s1
				+ down2 + state.s5);
		// tmp is built from Z2 only to measure a width for centring; the text drawn is "l = "
		// followed by total_length rounded to 6 places.
		tmp = Z2 + " = " + total_length + " \u03bb";
		MaestroG.subscripterSansItalic6("l", "", " = "
				+ MaestroA.rounder(total_length, 6), " \u03bb", g, state.font12,
				(getSize().width - RightMargin) - fm.stringWidth(tmp) / 2 + state.s1, VPos + fm.getHeight() + state.s1
						+ down2 + state.s5);
		g.setFont(LabelFont);
		tmp = Z3;
		g.setColor(Color.red);
		g.drawString(tmp, (getSize().width - RightMargin) + state.s15, getSize().height / 2);
		g.setColor(Color.red);
		MaestroG.subscripterSansItalic3("E", "x", "( t )", g, state.font12, LeftMargin - state.s40 - state.s5, TopMargin
				+ state.s10);
		g.setColor(Color.blue);
		// The H label is offset from mid-height by 4/5 of Orth_Axis_Back * costheta, so it follows
		// the length of the oblique axis.
		MaestroG.subscripterSansItalic3("H", "y", "( t )", g, state.font12, state.s6, getSize().height / 2
				- (int) (4. * (Orth_Axis_Back * costheta) / 5.));
		g.setColor(Color.gray);
		tmp = X4;
		g.drawString(tmp, LeftMargin -state.s1, VPos + state.s2 + down2);
		g.drawString(tmp, (getSize().width - RightMargin) - fm.stringWidth(tmp) / 2, VPos + state.s2 + down2);
		g.setColor(Color.black);
		tmp = TITLE;
		g.setFont(TitleFont);
		g.drawString(tmp, LeftMargin + state.s2, TopMargin - fm.getHeight() / 2);
	}

	/**
	 * The red line at the zero-E row also serves as the drawn z axis.
	 */
	private void drawZeroLine(Graphics g) {
		int myX = (int) MaestroA.mapper(0, TopMargin, VPos, xmax, xmin);
		g.setColor(Color.red);
		g.drawLine(LeftMargin + state.s1, myX, (getSize().width - RightMargin) - state.s1, myX);
	}

	/**
	 * Returns every range bound to automatic and turns tracing and any pending clean-up off; the
	 * new ranges apply at the next plot() or ignition().
	 */
	public synchronized void reset() {
		IsYRangeMaxSet = false;
		IsYRangeMinSet = false;
		IsXRangeMaxSet = false;
		IsXRangeMinSet = false;
		IsZRangeMinSet = false;
		IsZRangeMaxSet = false;
		IsTraceOn = false;
		IsCleanUpOn = false;
	}

	/**
	 * Makes the next dynamic update() clear the whole canvas once and redraw the labels; update()
	 * clears the flag again.
	 */
	public synchronized void cleanUp() {
		IsCleanUpOn = true;
	}

	/**
	 * Each range setter fixes one bound, and plot() and ignition() stop taking that bound from the
	 * data until reset().
	 */
	public synchronized void setYRangeMax(double ymax) {
		this.ymax = ymax;
		IsYRangeMaxSet = true;
	}

	public synchronized void setYRangeMin(double ymin) {
		this.ymin = ymin;
		IsYRangeMinSet = true;
	}

	public synchronized void setZRangeMax(double zmax) {
		this.zmax = zmax;
		IsZRangeMaxSet = true;
	}

	public synchronized void setZRangeMin(double zmin) {
		this.zmin = zmin;
		IsZRangeMinSet = true;
	}

	public synchronized void setXRangeMax(double xmax) {
		this.xmax = xmax;
		IsXRangeMaxSet = true;
	}

	public synchronized void setXRangeMin(double xmin) {
		this.xmin = xmin;
		IsXRangeMinSet = true;
	}

	/**
	 * Whenever tracing changes, clean_memory() resets the erase data so the next tipo 2 pass does
	 * not repaint a stale curve.
	 */
	public synchronized void setTrace(boolean IsTraceOn) {
		this.IsTraceOn = IsTraceOn;
		clean_memory();
	}

	/**
	 * false makes update() repaint the full buffered frame through paint(); true makes it draw
	 * incrementally on the screen Graphics.
	 */
	public synchronized void setDynamics(boolean IsDynamic) {
		this.IsDynamic = IsDynamic;
	}

	/**
	 * Overriding update() stops AWT from clearing the component before drawing. The dynamic
	 * sequence is: clip to the plot box when tracing, an optional one-time clear, erase the last
	 * frame, draw the new one, then push() so this frame is the one erased next time.
	 */
	public void update(Graphics g) {
		if (!IsDynamic) {
			paint(g);
			return;
		}
		if (IsDynamic && IsTraceOn)
			g.clipRect(LeftMargin + 1, TopMargin + 1, WIDTH - 1, HEIGHT - 1);
		if (IsCleanUpOn) {
			g.clearRect(0, 0, getSize().width, getSize().height);
			IsCleanUpOn = false;
			drawLabels(g);
		}
		drawZeroLine(g);
		if (!IsTraceOn)
			drawPoints(g, 2);
		drawPoints(g, 1);
		drawPlanes(g);
		drawRotor(g);
		push();
	}

	/**
	 * xdata holds the z positions and the two field arrays the E and H samples, and all three must
	 * be at least xdata.length long. When that length changes, the current-frame arrays are
	 * reallocated, and push() or clean_memory() resizes the *_old arrays later.
	 */
	public synchronized void plot(double[] xdata, double[] tEField_z, double[] tHField_z) {
		if (N != xdata.length) {
			N = xdata.length;
			z = new double[N];
			EField_z = new double[N];
			HField_z = new double[N];
			zx = new int[N];
			zy = new int[N];
			Field_zx = new int[N];
			Field_zy = new int[N];
			Decay1 = new int[N];
			Decay2 = new int[N];
			zy2 = new int[N];
		}
		for (int i = 0; i < N; i++) {
			z[i] = xdata[i];
			// The scaling happens before the ranges are taken, so automatic ranges reflect the
			// scaled values.
			EField_z[i] = tEField_z[i] * E_ratio;
			HField_z[i] = tHField_z[i] * H_ratio;
		}
		N = z.length;
		if (!IsXRangeMaxSet)
			xmax = MaestroA.getMax(EField_z);
		if (!IsXRangeMinSet)
			xmin = MaestroA.getMin(EField_z);
		if (!IsYRangeMaxSet)
			ymax = MaestroA.getMax(HField_z);
		if (!IsYRangeMinSet)
			ymin = MaestroA.getMin(HField_z);
		if (!IsZRangeMaxSet)
			zmax = z[z.length - 1];
		if (!IsZRangeMinSet)
			zmin = z[0];
		MaestroA.confiner(z, zmax, zmin);
		MaestroA.confiner(HField_z, ymax, ymin);
		MaestroA.confiner(EField_z, xmax, xmin);
		// Deltax is the physical spacing between samples, total_length wavelengths over N samples;
		// length 2, wavelength 0.3 and N = 360 give about 0.001667.
		double Deltax = total_length * wavelength / zx.length;
		double angle = 140.0;
		double costhetanew = Math.cos(angle * Math.PI / 180.0);
		double sinthetanew = Math.sin(angle * Math.PI / 180.0);
		for (int i = 0; i < zx.length; i++) {
			// The envelope amplitude at sample i is Ex * exp(-alpha * Deltax * i), and the same
			// for Hy. With alpha 0 it stays flat; alpha 5 at i = 180 in the example above
			// (distance 0.3) gives exp(-1.5), about 0.223 Ex.
			double Factor1 = Ex * Math.exp(-alpha * Deltax * i);
			double Factor2 = Hy * Math.exp(-alpha * Deltax * i);
			zx[i] = (int) MaestroA.mapper(z[i], (getSize().width - RightMargin), LeftMargin, zmax, zmin);
			Field_zx[i] = (int) MaestroA.mapper(EField_z[i], TopMargin, (getSize().height - BottomMargin), xmax, xmin);
			// The E envelope gets the same E_ratio and vertical mapping as the E samples, so curve
			// and envelope line up.
			Decay1[i] = (int) MaestroA.mapper(Factor1 * E_ratio, TopMargin, (getSize().height - BottomMargin), xmax,
					xmin);
			zy[i] = zx[i] + (int) MaestroA.mapper(costhetanew * HField_z[i], Orth_Axis_Front, -Orth_Axis_Back, ymax,
					ymin);
			Field_zy[i] = (int) MaestroA.mapper(sinthetanew * HField_z[i], TopMargin, getSize().height - BottomMargin,
					ymin, ymax);
			// The H envelope is placed on the oblique axis exactly like the H samples, with zy2 as
			// its columns and Decay2 as its rows.
			zy2[i] = zx[i] + (int) MaestroA.mapper(costhetanew * Factor2 * H_ratio, Orth_Axis_Front, -Orth_Axis_Back,
					ymax, ymin);
			Decay2[i] = (int) MaestroA.mapper(sinthetanew * Factor2 * H_ratio, TopMargin,
					getSize().height - BottomMargin, ymin, ymax);
		}
		// repaint() leads AWT to call update(), which picks the full or incremental path.
		repaint();
	}

	/**
	 * Copies this frame's pixels into the *_old arrays, reallocating them when N has changed, so
	 * the next dynamic erase covers exactly what was drawn.
	 */
	private synchronized void push() {
		if (zx.length != zx_old.length) {
			zx_old = new int[zx.length];
			zy_old = new int[zx.length];
			Field_zx_old = new int[zx.length];
			Field_zy_old = new int[zx.length];
		}
		for (int i = 0; i < zx.length; i++) {
			zx_old[i] = zx[i];
			zy_old[i] = zy[i];
			Field_zx_old[i] = Field_zx[i];
			Field_zy_old[i] = Field_zy[i];
		}
	}

	/**
	 * Like push(), but the old rows are set to 0, so the next erase draws along pixel row 0
	 * instead of over the last curve.
	 */
	private void clean_memory() {
		if (zx.length != zx_old.length) {
			zx_old = new int[zx.length];
			zy_old = new int[zx.length];
			Field_zx_old = new int[zx.length];
			Field_zy_old = new int[zx.length];
		}
		for (int i = 0; i < zx.length; i++) {
			zx_old[i] = zx[i];
			zy_old[i] = zy[i];
			Field_zx_old[i] = 0;
			Field_zy_old[i] = 0;
		}
	}

	/**
	 * The title is drawn in TitleFont just above the plot box.
	 */
	public synchronized void setTitle(String TITLE) {
		this.TITLE = TITLE;
	}

	/**
	 * Z1 is drawn at the left end of the z axis; Z2 only feeds the width used to centre the
	 * right-end label.
	 */
	public synchronized void setLabels(String Z1, String Z2, String X1, String X2) {
		this.Z1 = Z1;
		this.Z2 = Z2;
		this.X1 = X1;
		this.X2 = X2;
	}

	/**
	 * The margins take effect at the next ignition() or plot(); VPos, WIDTH and HEIGHT change only
	 * in ignition().
	 */
	public synchronized void setMargins(int LeftMargin, int RightMargin, int TopMargin, int BottomMargin) {
		this.LeftMargin = LeftMargin;
		this.RightMargin = RightMargin;
		this.TopMargin = TopMargin;
		this.BottomMargin = BottomMargin;
	}

	/**
	 * Positions use the same units as xdata; drawDarkBack orders them itself, so either plane may
	 * be the farther one.
	 */
	public synchronized void setPlanes(double zpos1, double zpos2) {
		zpos[0] = zpos1;
		zpos[1] = zpos2;
	}

	/**
	 * The index is clamped from above to N - 1 only; negative values are stored as given.
	 */
	public synchronized void setRotor(int current_z) {
		this.current_z = current_z;
		if (this.current_z >= zx.length)
			this.current_z = zx.length - 1;
	}

	/**
	 * The attenuation constant used in plot()'s envelope exponent; set it before plot() for the
	 * envelopes to reflect it.
	 */
	public synchronized void setAlpha(double alpha) {
		this.alpha = alpha;
	}

	public synchronized void setSkinDepth(double skin_depth) {
		this.skin_depth = skin_depth;
	}

	public synchronized void setWavelength(double wavelength) {
		this.wavelength = wavelength;
	}

	/**
	 * The number of wavelengths shown; it is used in the envelope spacing, the skin-depth test and
	 * the right-end label.
	 */
	public synchronized void setLength(double total_length) {
		this.total_length = total_length;
	}

	/**
	 * The step between reference lines in drawRefPoints must be at least 1, or that loop never
	 * advances.
	 */
	public synchronized void setLines(int nlines) {
		this.nlines = nlines;
	}

	/**
	 * The E envelope amplitude at the first sample, before E_ratio scaling.
	 */
	public synchronized void setEx(double Ex) {
		this.Ex = Ex;
	}

	public synchronized void setHy(double Hy) {
		this.Hy = Hy;
	}

	public synchronized void setPhasor(boolean IsPhasorOn) {
		this.IsPhasorOn = IsPhasorOn;
	}

	public synchronized void setEon(boolean IsEon) {
		this.IsEon = IsEon;
	}

	public synchronized void setHon(boolean IsHon) {
		this.IsHon = IsHon;
	}

	public synchronized void setSkinDepthOn(boolean IsSkinDepthOn) {
		this.IsSkinDepthOn = IsSkinDepthOn;
	}

	/**
	 * Shades the oblique back plane left of the farther plane at 0.3 opacity, using parallelograms
	 * that rise from the zero-E row by Orth_Axis_Back * sinthetanew. The part between the two
	 * planes is gray and the part from the left margin to the nearer plane is pink; opacity is set
	 * back to 1 at the end.
	 */
	private void drawDarkBack(Graphics g) {
		double zposmax = Math.max(zpos[0], zpos[1]);
		double zposmin = Math.min(zpos[0], zpos[1]);
		int[] x = new int[4];
		int[] y = new int[4];
		int myX = (int) MaestroA.mapper(0.0, TopMargin, VPos, xmax, xmin);
		int myW = (int) MaestroA.mapper(zposmax, (getSize().width - RightMargin), LeftMargin, zmax, zmin);
		int myW2 = (int) MaestroA.mapper(zposmin, (getSize().width - RightMargin), LeftMargin, zmax, zmin);
		x[0] = myW2;
		x[1] = myW2 - (int) (Orth_Axis_Front * costhetanew);
		x[2] = myW - (int) (Orth_Axis_Back * costhetanew);
		x[3] = myW;
		y[0] = myX;
		y[1] = myX - (int) (Orth_Axis_Back * sinthetanew);
		y[2] = y[1];
		y[3] = y[0];
		Graphics2D g2d = (Graphics2D) g;
		int rule = AlphaComposite.SRC_OVER;
		float alpha = 0.3f;
		g2d.setComposite(AlphaComposite.getInstance(rule, alpha));
		g.setColor(Color.lightGray);
		g.fillPolygon(x, y, 4);
		x[0] = LeftMargin;
		x[1] = LeftMargin - (int) (Orth_Axis_Front * costhetanew);
		x[3] = myW2;
		x[2] = myW2 - (int) (Orth_Axis_Front * costhetanew);
		g.setColor(new Color(255, 200, 200));
		g.fillPolygon(x, y, 4);
		x[0] = LeftMargin;
		x[1] = LeftMargin;
		x[3] = myW2;
		x[2] = myW2;
		y[0] = myX;
		y[1] = myX + state.s105;
		y[2] = y[1];
		y[3] = y[0];
		g.setColor(new Color(255, 200, 200));
		g2d.setComposite(AlphaComposite.getInstance(rule, 1.0f));
	}

	/**
	 * Continues the pink shading on the same oblique plane from the farther plane to the right end
	 * of the z axis. It is drawn after drawPlanes, so it lies over that part of the planes.
	 */
	private void drawDarkBack2(Graphics g) {
		double zposmax = Math.max(zpos[0], zpos[1]);
		int[] x = new int[4];
		int[] y = new int[4];
		int myX = (int) MaestroA.mapper(0.0, TopMargin, VPos, xmax, xmin);
		int myW = (int) MaestroA.mapper(zposmax, (getSize().width - RightMargin), LeftMargin, zmax, zmin);
		x[0] = myW;
		x[1] = myW - (int) (Orth_Axis_Front * costhetanew);
		x[2] = (getSize().width - RightMargin) - (int) (Orth_Axis_Back * costhetanew);
		x[3] = getSize().width - RightMargin;
		y[0] = myX;
		y[1] = myX - (int) (Orth_Axis_Back * sinthetanew);
		y[2] = y[1];
		y[3] = y[0];
		Graphics2D g2d = (Graphics2D) g;
		int rule = AlphaComposite.SRC_OVER;
		float alpha = 0.3f;
		g2d.setComposite(AlphaComposite.getInstance(rule, alpha));
		g.setColor(new Color(255, 200, 200));
		g.fillPolygon(x, y, 4);
		x[0] = myW;
		x[1] = myW;
		x[3] = getSize().width - RightMargin;
		x[2] = getSize().width - RightMargin;
		y[0] = myX;
		y[1] = myX + state.s105;
		y[2] = y[1];
		y[3] = y[0];
		g.setColor(new Color(255, 200, 200));
		g2d.setComposite(AlphaComposite.getInstance(rule, 1.0f));
	}

	// parameters
	private static final Color bgcolor = new Color(255, 255, 255);
	private static final Color rotorcolor = Color.green;
	/**
	 * z is the horizontal range, x the vertical E range and y the oblique H range; each bound is
	 * fixed by a setter or taken from the data, as its Is*Set flag shows.
	 */
	private double zmax, zmin, ymax, ymin, xmax, xmin;
	private boolean IsYRangeMaxSet, IsYRangeMinSet, IsXRangeMaxSet, IsXRangeMinSet, IsZRangeMaxSet, IsZRangeMinSet;
	/**
	 * The pixel lengths of the oblique H axis in front of and behind the z axis.
	 */
	private int Orth_Axis_Front = 63;
	private int Orth_Axis_Back = 63;
	private int axis_one_ref, axis_two_ref, down, down2, LeftMargin, RightMargin, TopMargin, BottomMargin;
	private double[] zpos;
	private double alpha, total_length, wavelength, Ex, Hy, skin_depth;
	private static final String[] znames = { "A", "B" };
	// auxilary parameters
	private int WIDTH, HEIGHT, SkinZ1_z, SkinZ1_x, SkinZ2_z, SkinZ2_x;
	private String Z1, Z2, Z3, X1, X2, X3, X4, TITLE, legend1, legend2;
	private Image im;
	private Graphics buf;
	/**
	 * The bottom edge of the plot box, set only in ignition().
	 */
	private int VPos = 0;
	private Font TitleFont, LabelFont;
	private double[] z, EField_z, HField_z;
	/**
	 * The pixel coordinates of the current curves, envelopes and previous frame; every array is N
	 * long once plot(), push() or clean_memory() has run.
	 */
	private int[] Field_zx, Field_zx_old, Decay1, Decay2, Field_zy, Field_zy_old, zx, zx_old, zy, zy_old, zy2;
	private int current_z;
	private double H_ratio, E_ratio;
	private int N;
	// problem
	private static final double theta = 2.356194490192345;
	private double sintheta = Math.sin(theta);
	private double costheta = Math.cos(theta);
	// logic
	private boolean IsTraceOn, IsCleanUpOn, IsDynamic, IsPhasorOn, IsSkinDepthOn, IsEon, IsHon;
	private int nlines = 10;
	private double angle = 135.;
	private double costhetanew;
	private double sinthetanew;
	PlaneWave_State state;
}
