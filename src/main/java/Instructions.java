/*
 * Shows a fixed instructions page with a CLOSE button. The constructor places the button inside a
 * two-ring frame. paint renders the text into an off-screen image that is created once and reused.
 * drawCanvas lays out the headings and bullet lines at fixed state offsets and hands the lines
 * that carry *subscript* or *bold* markers to STR.displayString. drawCopyRight then adds a footer
 * block near the bottom edge. clear wipes the screen directly and asks for a repaint, which draws
 * the page again through the buffer.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions  extends Panel
{
    private static final Color bgcolor = new Color(255,255,245);
    public TextField epsilon;
    private Paint paint;
    private Image im;
    private Graphics buf;
    public Button bclose ;
    PlaneWave_State state;

    public Instructions(PlaneWave_State state)
    {
        this.state = state;
        setLayout(null);
        setBackground(bgcolor);
        bclose = new Button("CLOSE");
        bclose.setBackground(new Color(240,240,255));
        bclose.setFont(new Font("SansSerif",Font.PLAIN,state.font12));
        add(bclose);
        int buttonx=state.s550;
        int buttony=state.s400+state.s40;
        int buttonwide=state.s70;
        int buttonheight=state.s27;
        bclose.setBounds(buttonx,buttony,buttonwide,buttonheight);
        Panel ps7 = new Panel(); ps7.setBackground(Color.lightGray);
        // Panels added after the button sit beneath it in AWT's z-order. This lightGray panel, one
        // unit larger on each side, shows as a thin inner ring, and the black panel below it, two
        // units larger, shows as an outer ring.
        add(ps7); ps7.setBounds(buttonx-1,buttony-1,buttonwide+2,buttonheight+2);
        Panel ps8 = new Panel(); ps8.setBackground(Color.black);
        add(ps8); ps8.setBounds(buttonx-2,buttony-2,buttonwide+4,buttonheight+4);
    }


    public void paint(Graphics g)
    {
// use double buffering
        if (im == null) {
            // Created on the first paint at the panel's current size; later paints redraw into the
            // same buffer.
            im=createImage(this.getSize().width,this.getSize().height);
            buf=im.getGraphics();
            drawCanvas(buf);
        }
		else drawCanvas(buf);
        g.drawImage(im,0,0,null);
    }

    public void update(Graphics g)
    {
        paint(g);
    }

    public void clear()
    {
        // Clears the on-screen area immediately rather than the buffer; the repaint that follows
        // draws the full page over it again.
        Graphics g = getGraphics();
        g.clearRect(0, 0, this.getSize().width,this.getSize().height);
        g.dispose();
        this.repaint();
    }


    public void drawCanvas(Graphics g)
    {
        Graphics2D g2d;
        g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        // The buffer is reused across paints, so it must be cleared first or text from an earlier
        // paint would remain under the new one.
        g.clearRect(0,0,getSize().width-1,getSize().height-1);
        g.setColor(Color.black);
        g.drawRect(0,0,getSize().width-1,getSize().height-1);	   
        g.setFont(new Font("SansSerif",Font.BOLD,state.font16));
        g.drawString("Instructions", state.s15, state.s25);
        g.setFont(new Font("SansSerif",Font.PLAIN,state.font14));
        g.drawString("This module can accommodate linearly polarized plane waves in both lossy and lossless media.", state.s15, state.s55);
        g.setColor(Color.red);
        g.setFont(new Font("SansSerif",Font.BOLD,state.font15));
        g.drawString("Input Parameters", state.s15, state.s95);
        g.setColor(Color.black);
        g.setFont(new Font("SansSerif",Font.PLAIN,state.font14));
        // Bullet lines sit delta_y apart, for example at s115, s115+s20 and s115+2*s20 under the
        // first heading.
        int delta_y=state.s20;
        String s = "\u2022 Constitutive parameters of the medium (\u03b5*subscript*r*end-subscript*, \u03bc*subscript*r*end-subscript*, \u03c3)";
        STR.displayString(s,g, state.s15, state.s115);
        s = "\u2022 *bold*E*end-bold*-field amplitude, phase, and frequency";
        STR.displayString(s,g, state.s15, state.s115+delta_y);
        s = "\u2022 Spacing between two selectable windows A and B (at z*subscript*A*end-subscript* and z*subscript*B*end-subscript*)";
        STR.displayString(s,g, state.s15, state.s115+2*delta_y);
        g.setColor(Color.red);
        g.setFont(new Font("SansSerif",Font.BOLD,state.font15));
        // Four delta_y steps plus s40 leave a gap below the third bullet before the second
        // heading; its bullets then start s20 lower and are also spaced delta_y apart.
        int new_y=state.s115+4*delta_y+state.s40;
        g.drawString("Displayed Information", state.s15, new_y);
        g.setColor(Color.black);
        g.setFont(new Font("SansSerif",Font.PLAIN,state.font14));
        new_y+=state.s20;
        s = "\u2022 Spatial and temporal variations of *bold*E*end-bold* and *bold*H*end-bold*";
        STR.displayString(s,g, state.s15, new_y);
        s = "\u2022 Phasor fields *bold*E*end-bold* and *bold*H*end-bold* across selected windows";
        STR.displayString(s,g, state.s15, new_y+delta_y);
        g.drawString("\u2022 Wave properties", state.s15,new_y+2*delta_y);
        g.drawString("\u2022 Power flow, including skin depth", state.s15,new_y+3*delta_y);
        drawCopyRight(g);
    }
 public void drawCopyRight(Graphics g) {
	int delta_y=state.s20;
	// The footer is anchored s70 above the bottom edge, so its position follows the panel height
	// and not the text above it.
	int startingY=getSize().height-state.s70;
	int startingX=0;
	g.setColor(Color.black);
	g.setFont(new Font("SansSerif",Font.PLAIN,state.font14));
        FontMetrics fm = g.getFontMetrics();
	g.drawString("Applet Design: Jane Doe", startingX+state.s15,startingY+delta_y);

	String s = "Interactive Java*superscript*TM*end-superscript* platform:  www.wave-applets.example";
        STR.displayString(s,g, startingX+state.s15, startingY + 2*delta_y);
        // The width is measured on the sentence without its markers, in the state.font14 font set
        // above, and padded by s10. The two lines that follow run along the top of the block and
        // down its right side, four delta_y deep, s25 beyond that width.
        int lineLength = fm.stringWidth("Interactive JavaTM platform:  www.wave-applets.example");
	lineLength+=state.s10;
	g.drawString("All Rights Reserved", startingX+state.s15,startingY+ 3*delta_y);
	g.drawLine(startingX, startingY, startingX+lineLength+state.s25, startingY);
	g.drawLine(startingX+lineLength+state.s25, startingY, startingX+lineLength+state.s25, startingY+4*delta_y);
        
    }

}
