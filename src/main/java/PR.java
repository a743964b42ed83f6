/*
 * Builds the input form: eight numeric text fields in one column, an Update button and a speed
 * scrollbar, with names, symbols and units painted around the fields by paint. Values flow one way
 * at a time. actionPerformed copies every field into the DValue cache when Update is pressed, and
 * getValue reads that cache. setValue writes only to a field's text, so a value set in code
 * reaches getValue only after the next Update click. The panel registers itself as the button's
 * listener.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PR extends Panel implements ActionListener
{
    protected static final Color bgcolor = new Color(236,236,236);
    protected TextField[] text1;
    protected Label[] lab1, lab2;
    public Label titlelabel;
    public Button b1;
    public Scrollbar slider1;
    /**
     * Scrollbar range; with a thumb one unit wide, the largest value the slider can reach is
     * SCROLLMAX-1 = 1000.
     */
    public int SCROLLMIN=750, SCROLLMAX=1001;
    /**
     * Offset from the top of the range: the slider starts at 1001-1-50 = 950.
     */
    private int SleepTime=50;
    protected String titulo = "Unknown Title";
    protected String[] nome, unidade;
    protected Font buttonfont,labfont, titlefont;
    protected double[] DValue;
    protected int indexsize;
    PlaneWave_State state;

    public PR(String titulo, String[] nome, String[] unidade, PlaneWave_State state)
    {
        int i;
        setLayout(null);
        this.state = state;
        // Every array is sized from nome.length, but only the DValue and text1 entries are filled
        // here, each starting at 0.0.
        indexsize = nome.length;
        this.titulo = titulo;
        this.nome = new String[indexsize];
        this.unidade = new String[indexsize];
        DValue = new double[indexsize];
        text1 = new TextField[indexsize];
        lab1 = new Label[indexsize];
        lab2 = new Label[indexsize];
        for (i=0; i<indexsize; i++) {
            DValue[i] = 0.0;
            text1[i]= new TextField("0.0", 8);
        }
        setBackground(bgcolor);
        buttonfont= new Font("SansSerif",Font.PLAIN, state.font11);
        labfont= new Font("SansSerif",Font.PLAIN, state.font12);
        titlefont= new Font("SansSerif",Font.BOLD, state.font16);

        int startx=state.s184;
        int starty=state.s30;
        int textwidth=state.s60;
        int textheight=state.s20;

        // Fields are stacked yplus apart starting at starty. The code below addresses text1[0] to
        // text1[7] directly, so nome needs at least eight entries.
        int yplus=state.s25;
        text1[0].setBounds (startx,starty, textwidth,textheight);
        text1[0].setFont (labfont);
        add (text1[0]);
        Panel pt0 = new Panel(); pt0.setBackground(Color.black);
        // The black panel is added after its field, so it sits beneath it and its one-unit
        // overhang shows as a border; each later field repeats this.
        add(pt0); pt0.setBounds(startx-1,starty-1,textwidth+2,textheight+2);
        starty+=yplus; text1[1].setBounds (startx,starty, textwidth,textheight);
        text1[1].setFont (labfont);
        add (text1[1]);
        Panel pt1 = new Panel(); pt1.setBackground(Color.black);
        add(pt1); pt1.setBounds(startx-1,starty-1,textwidth+2,textheight+2);
        starty+=yplus; text1[2].setBounds (startx,starty, textwidth,textheight);
        text1[2].setFont (labfont);
        add (text1[2]);
        Panel pt2 = new Panel(); pt2.setBackground(Color.black);
        add(pt2); pt2.setBounds(startx-1,starty-1,textwidth+2,textheight+2);
        starty+=yplus; text1[3].setBounds (startx,starty, textwidth,textheight);
        text1[3].setFont (labfont);
        add (text1[3]);
        Panel pt3 = new Panel(); pt3.setBackground(Color.black);
        add(pt3); pt3.setBounds(startx-1,starty-1,textwidth+2,textheight+2);
        starty+=yplus; text1[4].setBounds (startx,starty, textwidth,textheight);
        text1[4].setFont (labfont);
        add (text1[4]);
        Panel pt4 = new Panel(); pt4.setBackground(Color.black);
        add(pt4); pt4.setBounds(startx-1,starty-1,textwidth+2,textheight+2);
        starty+=yplus; text1[5].setBounds (startx,starty, textwidth,textheight);
        text1[5].setFont (labfont);
        add (text1[5]);
        Panel pt5 = new Panel(); pt5.setBackground(Color.black);
        add(pt5); pt5.setBounds(startx-1,starty-1,textwidth+2,textheight+2);
        starty+=yplus; text1[6].setBounds (startx,starty, textwidth,textheight);
        text1[6].setFont (labfont);
        add (text1[6]);
        Panel pt6 = new Panel(); pt6.setBackground(Color.black);
        add(pt6); pt6.setBounds(startx-1,starty-1,textwidth+2,textheight+2);
        starty+=yplus; text1[7].setBounds (startx,starty, textwidth,textheight);
        text1[7].setFont (labfont);
        add (text1[7]);
        Panel pt7 = new Panel(); pt7.setBackground(Color.black);
        add(pt7); pt7.setBounds(startx-1,starty-1,textwidth+2,textheight+2);
        // The extra s3 separates the button row from the last field.
        starty+=yplus+state.s3;
        b1=new Button("Update"); b1.setFont(buttonfont);
        b1.setBackground(Color.white);
        // The button goes in the field column at startx, s5 below the row that follows the last
        // field.
        b1.setBounds (startx, starty+state.s5, textwidth, textheight);
        add(b1);
        Panel p2 = new Panel(); p2.setBackground(Color.black);
        add(p2); p2.setBounds(startx-1,starty+state.s5-1,textwidth+2,textheight+2);
        // Arguments: initial value 950, thumb width 1, range 750 to 1001, as worked out at
        // SCROLLMAX and SleepTime.
        slider1=new Scrollbar(Scrollbar.HORIZONTAL,SCROLLMAX-1-SleepTime, 1,SCROLLMIN,SCROLLMAX);
        slider1.setBounds(state.s7,starty+state.s5,state.s150,state.s15);
        slider1.setBackground(Color.white);
        add(slider1);
        Panel p1 = new Panel(); p1.setBackground(Color.black);
        add(p1); p1.setBounds(state.s7-1,starty+state.s5-1,state.s150+2,state.s15+2);
        // The listener is registered on b1 alone, so actionPerformed runs only for Update clicks.
        b1.addActionListener(this);
// end of info panel    
    }

    public void paint(Graphics g)
    {
        Graphics2D g2d;
        g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        // Clears all but the rightmost two units and then redraws every painted label; the child
        // components draw themselves separately.
        g.clearRect(0, 0, this.getSize().width-2, this.getSize().height);
        int startx=state.s12;
        int starty=state.s45;
        int yplus=state.s25;
        int xvar=state.s150;
        int xvar2=state.s155;
        int xequal=state.s170;
        // Text columns: names at startx, the equals sign at xequal and units at xunit. Subscripted
        // symbols start at xvar and the others at xvar2.
        int xunit=state.s200+state.s48;
        int fonto1=state.s10;
        int fonto2=state.s11;
        int fonto3=state.s14;
        int fonto6=state.s16;

        g.setColor(Color.red.darker());
        MaestroG.subscripterBold("Input","","",g,state.font14,startx,startx+state.s5);
        g.setColor(Color.black);
        MaestroG.subscripter("Frequency","","",g,fonto1,startx,starty);
        g.setColor(Color.black);
        MaestroG.subscripterSansItalic("f", "", "", g, fonto3, xvar2, starty);
        MaestroG.subscripter("=","","",g,fonto2,xequal,starty);
        MaestroG.subscripter("Hz","","",g,fonto2,xunit,starty);
        starty+=yplus;
        MaestroG.subscripter("Conductivity","","",g,fonto1,startx,starty);
        g.setColor(Color.black);
        MaestroG.subscripterSansItalic("\u03c3", "", "", g, fonto3, xvar2, starty);
        MaestroG.subscripter("=","","",g,fonto2,xequal,starty);
        MaestroG.subscripter("S/m","","",g,fonto2,xunit,starty);
        starty+=yplus;
        MaestroG.subscripter("Relative Permittivity","","",g,fonto1,startx,starty);
        g.setColor(Color.black);
        MaestroG.subscripterSansItalic("\u03b5", "r", "", g, fonto3, xvar, starty);
        MaestroG.subscripter("=","","",g,fonto2,xequal,starty);
        starty+=yplus;
        MaestroG.subscripter("Relative Permeability","","",g,fonto1,startx,starty);
        g.setColor(Color.black);
        MaestroG.subscripterSansItalicNudge("\u03bc", "r", "", g, fonto3, xvar, starty);
        MaestroG.subscripter("=","","",g,fonto2,xequal,starty);
        starty+=yplus;
        MaestroG.subscripter("E-field Amplitude (z=0)","","",g,fonto1,startx,starty);
        g.setColor(Color.black);
        MaestroG.subscripterSansItalic("E", "o", "", g, fonto3, xvar, starty);
        MaestroG.subscripter("=","","",g,fonto2,xequal,starty);
        MaestroG.subscripter("V/m","","",g,fonto2,xunit,starty);
        starty+=yplus;
        MaestroG.subscripter("E-field Phase (z=0)","","",g,fonto1,startx,starty);
        g.setColor(Color.black);
        MaestroG.subscripterSansItalic("\u03c6", "", "", g, fonto3, xvar2, starty);
        MaestroG.subscripter("=","","",g,fonto2,xequal,starty);
        MaestroG.subscripter("rad","","",g,fonto2,xunit,starty);
        starty+=yplus;
        MaestroG.subscripter("Length Displayed","","",g,fonto1,startx,starty);
        g.setColor(Color.black);
        MaestroG.subscripterSansItalic("l", "", "", g, fonto6, xvar2, starty);
        MaestroG.subscripter("=","","",g,fonto2,xequal,starty);
        MaestroG.subscripterSans("\u03bb","","",g,fonto2,xunit,starty);
        starty+=yplus;
        MaestroG.subscripter("[A] & [B] Windows","","",g,fonto1,startx,starty);
        g.setColor(Color.black);
        // "Area" is wider than the one-letter symbols, so it starts s20 left of xvar.
        MaestroG.subscripterSansItalic("Area", "", "", g, fonto3, xvar-state.s20, starty);
        MaestroG.subscripter("=","","",g,fonto2,xequal,starty);
        MaestroG.subscripter("m\u00b2","","",g,fonto2,xunit,starty);
        
        // Steps back s10 before the speed row; from this starty, the caption sits s30 lower and
        // the arrows s25 lower.
        starty+=yplus-state.s10;
// speed arrows
	    g.setColor(Color.black);
	    int sety=starty+state.s30;
	    int sety2=starty+state.s25;
        MaestroG.subscripter("Animation speed","","",g,state.s10,state.s40, sety);
	    g.setColor(Color.blue.darker());
	    // Two blue left-pointing arrows at s15 and s22, then two red right-pointing arrows at s142
	    // and s149, all on the same row.
	    drawArrowNew(state.s15,sety2,2,g);
	    drawArrowNew(state.s22,sety2,2,g);
	    g.setColor(Color.red.darker());
	    drawArrowNew(state.s142,sety2,1,g);
	    drawArrowNew(state.s149,sety2,1,g);
    }

    /**
     * tipo 1 draws a filled triangle pointing right, with its base at x+s2 spanning y±s2 and its
     * tip at x+s7. tipo 2 mirrors it to point left, and any other value draws nothing.
     * Antialiasing is left off on return, so later drawing on the same Graphics is not antialiased
     * unless it is switched back on.
     */
    public void drawArrowNew(int x, int y, int tipo, Graphics g)   // draws speed arrows in animation
    {
        Graphics2D g2d;
        g2d = (Graphics2D)g;
        switch(tipo) {
            case 1:
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
                Polygon pK = new Polygon();
                pK.addPoint(x+state.s2,y-state.s2);
                pK.addPoint(x+state.s2,y+state.s2); pK.addPoint(x+state.s7,y);
                g.drawPolygon(pK);
                g.fillPolygon(pK);
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
                break;
            case 2:
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
                Polygon pL = new Polygon();
                pL.addPoint(x-state.s2,y-state.s2); pL.addPoint(x-state.s2,y+state.s2); pL.addPoint(x-state.s7,y);
                g.drawPolygon(pL); g.fillPolygon(pL);
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
                break;
            default:
                break;
        }
    }

    public void actionPerformed(ActionEvent evt)
    {
        Object src = evt.getSource();
        // Reads the fields in order. A non-numeric entry makes Double.valueOf throw
        // NumberFormatException; the fields before it are already copied and the rest keep their
        // old values.
        if (src == b1) {
            for (int i=0; i<indexsize; i++)
                DValue[i] = Double.valueOf(text1[i].getText()).doubleValue();
        }
    }


    /**
     * Returns the value cached at the last Update click, not the field's current text; an index
     * outside 0 to indexsize-1 throws.
     */
    public double getValue(int i)
    { 	return DValue[i];}

    /**
     * Changes only the displayed text, and DValue keeps its old number until Update is pressed.
     * For example, setValue(2.0, 1) leaves getValue(1) unchanged.
     */
    public synchronized void setValue(double D, int i)
    { 	text1[i].setText(String.valueOf(D)); }

}
