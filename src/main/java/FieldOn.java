/*
 * Draws the legend strip for the time plots: a Reset button and two checked checkboxes whose
 * colours, red and blue, match the E_x(t) and H_y(t) labels painted beside them. Painting goes
 * through an off-screen image that paint creates on its first call and reuses after that. On every
 * paint, drawGraph redraws into that image before it is copied to the screen.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;

public class FieldOn extends Panel {
    private static final Color bgcolor = Color.white;
    public Checkbox Ebox,Hbox;
    public Button b1;
    public int CurrentTime, TotalTime;
    private Image im;
    private Graphics buf;
    PlaneWave_State state;

    public FieldOn(PlaneWave_State state)
    {
        this.state = state;
        // With a null layout each child keeps the bounds set below. Ebox at state.s20 gets its
        // label drawn at state.s41, and Hbox at state.s105 gets its label at state.s126.
        setLayout(null);
        setBackground(bgcolor);
        b1=new Button("Reset");
        b1.setBackground(Color.white);
        add(b1);
        b1.setBounds(state.s5,state.s25,state.s50,state.s18);
        Ebox=new Checkbox("",null,true); Hbox=new Checkbox("",null,true);
        add(Ebox);Ebox.setBackground(bgcolor); Ebox.setForeground(Color.red);
        add(Hbox);Hbox.setBackground(bgcolor); Hbox.setForeground(Color.blue);
        Ebox.setBounds(state.s20,state.s1,state.s20,state.s20);
        Hbox.setBounds(state.s105,state.s1,state.s20,state.s20);
        CurrentTime = 0;
        TotalTime = 0;

    }
    public void paint(Graphics g)
    {

        // The buffer is sized from the panel on the first paint and is never rebuilt, so it keeps
        // that first size.
        if (im == null) {
            im=createImage(this.getSize().width,this.getSize().height);
            buf=im.getGraphics();
            drawGraph(buf);
        }
		else drawGraph(buf);
        g.drawImage(im,0,0,null);
    }

    public void update(Graphics g)
    {
        // Calling paint directly skips the background clear that the default Component.update
        // performs, so the buffered image replaces the screen in one draw.
        paint(g);
    }

    public void drawGraph(Graphics g)
    {

        g.setColor(bgcolor);
        g.fillRect(0,0,getSize().width-1,getSize().height-1);
        // Set up to use anti-aliasing
        Graphics2D g2d;
        g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.red);
        MaestroG.subscripterSansItalic3("E", "x","( t )", g, state.font12, state.s41,state.s14);
        g.setColor(Color.blue);
        MaestroG.subscripterSansItalic3("H", "y","( t )", g, state.font12, state.s126,state.s14); 

    }

}
