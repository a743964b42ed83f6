/*
 * Lays out the top menu strip: three view buttons, each framed by a black panel one unit larger,
 * and a checked Phasors checkbox. A second checkbox is hidden. paint draws a delta-s caption only
 * when show_delta is true, and the constructor sets it to false. The buttons and checkboxes are
 * public fields, and no listeners are attached here.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;

public class PlaneWaveMenuPanel extends Panel
{

    private static final Color bgcolor = new Color(236,236,236);
    public Button b1,b2,b3;
    public Checkbox EHbox,SDbox;
    public boolean show_delta;
    public Scrollbar slider1;
    public int SCROLLMIN=750, SCROLLMAX=1001;
    private int SleepTime=50;
    public Choice c1;
    PlaneWave_State state;
    
    
    public PlaneWaveMenuPanel(PlaneWave_State state)
    {
        this.state = state;
        setLayout(null);
        setBackground(bgcolor);
        show_delta = false;
        b1=new Button("Input/Output"); 
        b1.setFont(new Font("SansSerif",Font.PLAIN,state.font10));
        b1.setBackground(Color.white);
        b2=new Button("Phase Planes");
        b2.setFont(new Font("SansSerif",Font.PLAIN,state.font10));
        b2.setBackground(Color.white);
        b3=new Button("Instructions");
        b3.setFont(new Font("SansSerif",Font.PLAIN,state.font10));
        b3.setBackground(Color.white);
        
        add(b1);
        add(b2);
        add(b3);
        EHbox=new Checkbox(" | Phasors |",null,true);
        EHbox.setFont(new Font("SansSerif",Font.PLAIN,state.font11));
        SDbox=new Checkbox("",null,true);
	    // Hidden, but still added to the panel and given bounds at state.s120.
	    SDbox.setVisible(false);
        add(EHbox);
        EHbox.setBackground(bgcolor);
        add(SDbox);
	    SDbox.setBackground(bgcolor);
        b1.setBounds(state.s5,state.s3,state.s95,state.s20);
        b2.setBounds(state.s105,state.s3,state.s95,state.s20);
        // b3 starts at s200+s5, the third slot after b1 at s5 and b2 at s105.
        b3.setBounds(state.s200+state.s5,state.s3,state.s95,state.s20);
        EHbox.setBounds(state.s20,state.s29,state.s100,state.s20);
	    SDbox.setBounds(state.s120,state.s29,state.s20,state.s20);
        Panel pb1 = new Panel(); pb1.setBackground(Color.black);
        // Added after the buttons, so each black panel lies beneath its button and its one-unit
        // overhang shows as a frame.
        add(pb1); pb1.setBounds(state.s5-1,state.s3-1,state.s95+2,state.s20+2);
        Panel pb2 = new Panel(); pb2.setBackground(Color.black);
        add(pb2); pb2.setBounds(state.s105-1,state.s3-1,state.s95+2,state.s20+2);
        Panel pb3 = new Panel(); pb3.setBackground(Color.black);
        add(pb3); pb3.setBounds(state.s200+state.s5-1,state.s3-1,state.s95+2,state.s20+2);

        slider1=new Scrollbar(Scrollbar.HORIZONTAL,950,1, 750,1001);
        slider1.setBounds(state.s7,state.s28,state.s190,state.s15);
        Panel p1 = new Panel(); p1.setBackground(Color.black);
        p1.setBounds(state.s7-1,state.s28-1,state.s190+2,state.s15+2);
    
     }


    public void paint(Graphics g)
    {
        g.setColor(bgcolor);
        g.fillRect(0,0,getSize().width-1,getSize().height-1);
        // Set up to use anti-aliasing
        Graphics2D g2d;
        g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.black);
        // While show_delta stays false, as the constructor sets it, this method paints only the
        // background fill; the child components draw themselves.
        if(show_delta) MaestroG.subscripter4delta("Show ","\u03b4","s","",g, state.font11,state.s145, state.s42);
        
    }

}
