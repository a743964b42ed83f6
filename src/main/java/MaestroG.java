/*
 * Paints small arrowheads, sub- and superscripted text runs, circles and thick lines onto an AWT
 * Graphics, and places components in a GridBagLayout. The arrow methods pick a shape by an integer
 * code and build it from line spans or polygons around an anchor point. Each text method draws its
 * pieces left to right from a baseline, switching fonts between pieces and moving x by each
 * piece's measured width. There is no stored state: every method reads and changes only the
 * Graphics or Container it is given, and the font, antialiasing hint, paint or stroke it sets
 * stays on that Graphics after it returns. Methods that cast to Graphics2D need a Graphics2D.
 */
import java.awt.AWTException;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;

/**
 * Holds only static methods and no fields, so calls share nothing except the Graphics or Container
 * each caller passes in.
 */
public class MaestroG{



	/**
	 * Draws a small arrow anchored at (x, y), chosen by tipo. Codes 1 to 4 are stroked heads
	 * pointing up, down, right and left with an 8-pixel shaft that starts at the anchor. Codes 5
	 * to 8 are the same four directions as filled triangles. Codes 9 and 10 are filled triangles
	 * with no shaft, pointing northeast and southwest. Any other tipo draws nothing. The cast to
	 * Graphics2D comes before the switch, so g must be a Graphics2D even for the cases that never
	 * use g2d.
	 */
	public final static void drawArrow(int x, int y, int tipo, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		switch(tipo){
			case 1: 
				//hat pointing up
				g.drawLine(x,y,x,y-8);
				// The head is built from horizontal spans that narrow toward the tip: 7 pixels
				// wide at y-2, 5 at y-3 and y-4, and 3 at y-5 and y-6. The shaft continues to y-8,
				// two pixels past the narrowest span.
				g.drawLine(x-3,y-2,x+3,y-2);
				g.drawLine(x-2,y-3,x+2,y-3);
				g.drawLine(x-2,y-4,x+2,y-4);
				g.drawLine(x-1,y-5,x+1,y-5);
				g.drawLine(x-1,y-6,x+1,y-6);
				break;
			case 2:
				//hat pointing down
				g.drawLine(x,y,x,y+8);
				// Mirror of case 1 across the anchor's row, with the same spans from y+2 to y+6
				// listed from the tip end.
				g.drawLine(x-1,y+6,x+1,y+6);
				g.drawLine(x-1,y+5,x+1,y+5);
				g.drawLine(x-2,y+4,x+2,y+4);
				g.drawLine(x-2,y+3,x+2,y+3);
				g.drawLine(x-3,y+2,x+3,y+2);
				break;
			case 3:
				//hat pointing right
				g.drawLine(x,y,x+8,y);
				// Case 1 turned on its side: vertical spans from x+2 to x+6 narrow from 7 to 3
				// pixels toward the right.
				g.drawLine(x+6,y-1,x+6,y+1);
				g.drawLine(x+5,y-1,x+5,y+1);
				g.drawLine(x+4,y-2,x+4,y+2);
				g.drawLine(x+3,y-2,x+3,y+2);
				g.drawLine(x+2,y-3,x+2,y+3);
				break;
			case 4:
				//hat pointing left
				g.drawLine(x,y,x-8,y);
				g.drawLine(x-2,y-3,x-2,y+3);
				g.drawLine(x-3,y-2,x-3,y+2);
				g.drawLine(x-4,y-2,x-4,y+2);
				g.drawLine(x-5,y-1,x-5,y+1);
				g.drawLine(x-6,y-1,x-6,y+1);
				break;
			case 5:
				// Antialiasing is switched on only for this shape and then forced off. The hint
				// therefore ends off whatever it was on entry, and a caller that needs
				// antialiasing must set it again after the call.
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);
				//filled triangle pointing up
				g.drawLine(x,y,x,y-8);
				// The base is 4 pixels wide and sits two pixels above the anchor. The apex is at
				// y-8, the same point the shaft reaches, so the shaft runs up the middle of the
				// head.
				Polygon pH=new Polygon();
				pH.addPoint(x-2,y-2);
				pH.addPoint(x+2,y-2);
				pH.addPoint(x,y-8);
				// Drawing the outline as well as filling adds the boundary pixels to the shape,
				// which a fill alone may leave out along some edges.
				g.drawPolygon(pH);
				g.fillPolygon(pH);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
			case 6:
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);
				//filled triangle pointing down
				g.drawLine(x,y,x,y+8);
				// Case 5 flipped vertically: base at y+2, apex at y+8.
				Polygon pJ=new Polygon();
				pJ.addPoint(x-2,y+2);
				pJ.addPoint(x+2,y+2);
				pJ.addPoint(x,y+8);
				g.drawPolygon(pJ);
				g.fillPolygon(pJ);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
			case 7:
				//filled triangle pointing right
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);
				g.drawLine(x,y,x+8,y);
				// Case 5 turned to the right: the base is the vertical segment at x+2 from y-2 to
				// y+2, and the apex is at x+8 on the shaft.
				Polygon pK=new Polygon();
				pK.addPoint(x+2,y-2);
				pK.addPoint(x+2,y+2);
				pK.addPoint(x+8,y);
				g.drawPolygon(pK);
				g.fillPolygon(pK);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
			case 8:
				//filled triangle pointing left
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);
				g.drawLine(x,y,x-8,y);
				// Case 7 mirrored to the left of the anchor, with the apex at x-8.
				Polygon pL=new Polygon();
				pL.addPoint(x-2,y-2);
				pL.addPoint(x-2,y+2);
				pL.addPoint(x-8,y);
				g.drawPolygon(pL);
				g.fillPolygon(pL);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
			case 9:
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);		
				//filled diagonal triangle, northeast
				Polygon pM=new Polygon();
				// There is no shaft. The tip is at (x+5, y-5), up and to the right. The base edge
				// runs from (x-1, y-2) to (x+2, y+1), crossing just beside the anchor.
				pM.addPoint(x+5,y-5);
				pM.addPoint(x-1,y-2);
				pM.addPoint(x+2,y+1);
				g.drawPolygon(pM);
				g.fillPolygon(pM);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
			case 10:
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);
				//filled diagonal triangle, southwest
				Polygon pX=new Polygon();
				// Each point is case 9's point negated about the anchor, so the tip lands at (x-5,
				// y+5).
				pX.addPoint(x-5,y+5);
				pX.addPoint(x+1,y+2);
				pX.addPoint(x-2,y-1);
				g.drawPolygon(pX);
				g.fillPolygon(pX);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;			
		}	
	}
/**
 * Scaled drawing whose tipo codes do not match drawArrow. Codes 1 to 4 are filled heads pointing
 * up, down, right and left, with a tail running the opposite way from the anchor. Code 5 is the
 * northeast triangle. Codes 7 and 8 are horizontal triangles and 9 and 10 vertical ones, all
 * without a shaft and with the base on the anchor. Code 6 and any value outside 1 to 10 draw
 * nothing. Each offset is multiplied by sfactor and truncated to int on its own, so sizes grow in
 * steps.
 */
public final static void drawArrowScaled(int x, int y, int tipo,double sfactor, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		double s=sfactor;
		switch(tipo){
			case 1: 
			//hat pointing up
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);
				//filled triangle pointing up
				g.drawLine(x,y-1,x,y+(int)(s*5));
				Polygon pH=new Polygon();
				// The base offset and half-width are both 2s, and the apex is 7s above the anchor.
				// For sfactor 2 the base spans x-4 to x+4 at y-4 and the apex is at y-14. For
				// sfactor below 0.5 the 2s terms truncate to 0, so the whole base shrinks onto the
				// anchor.
				pH.addPoint(x-(int)(s*2),y-(int)(s*2));
				pH.addPoint(x+(int)(s*2),y-(int)(s*2));
				pH.addPoint(x,y-(int)(s*7));
				g.drawPolygon(pH);
				g.fillPolygon(pH);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;


			case 2:
			//hat pointing down
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);
				//filled triangle pointing down
				g.drawLine(x,y+1,x,y-(int)(s*5));
				Polygon pJ=new Polygon();
				pJ.addPoint(x-(int)(s*2),y+(int)(s*2));
				pJ.addPoint(x+(int)(s*2),y+(int)(s*2));
				pJ.addPoint(x,y+(int)(s*7));
				g.drawPolygon(pJ);
				g.fillPolygon(pJ);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
			case 3:
			//hat pointing right
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);
				// The tail runs left from x+1 while the head points right, with its base at x+2s
				// and its apex at x+7s.
				g.drawLine(x+1,y,x-(int)(s*5),y);
				Polygon pK=new Polygon();
				pK.addPoint(x+(int)(s*2),y-(int)(s*2));
				pK.addPoint(x+(int)(s*2),y+(int)(s*2));
				pK.addPoint(x+(int)(s*7),y);
				g.drawPolygon(pK);
				g.fillPolygon(pK);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
			case 4:
			//hat pointing left
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);
				// Mirror of case 3: the tail runs right and the apex is at x-7s.
				g.drawLine(x-1,y,x+(int)(s*5),y);
				Polygon pL=new Polygon();
				pL.addPoint(x-(int)(s*2),y-(int)(s*2));
				pL.addPoint(x-(int)(s*2),y+(int)(s*2));
				pL.addPoint(x-(int)(s*7),y);
				g.drawPolygon(pL);
				g.fillPolygon(pL);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
			case 5:
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);		
				//filled diagonal triangle, northeast
				Polygon pM=new Polygon();
				// Same shape as drawArrow case 9, but the tip is at 4s instead of 5 and the base
				// edge runs from (x-s, y-2s) to (x+2s, y+s). At sfactor 1 it reaches one pixel
				// less far toward the northeast.
				pM.addPoint(x+(int)(s*4),y-(int)(s*4));
				pM.addPoint(x-(int)(s*1),y-(int)(s*2));
				pM.addPoint(x+(int)(s*2),y+(int)(s*1));
				g.drawPolygon(pM);
				g.fillPolygon(pM);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
			case 7:
				//filled triangle pointing right WNW
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);
				// Unlike cases 3 and 4, the base lies on the anchor's own column and is 6s tall,
				// and there is no shaft, so the anchor is the middle of the triangle's back edge.
				// At sfactor 1 the base runs from y-3 to y+3 and the apex is at x+7.
				Polygon pR=new Polygon();
				pR.addPoint(x,y-(int)(s*3));
				pR.addPoint(x,y+(int)(s*3));
				pR.addPoint(x+(int)(s*7),y);
				g.drawPolygon(pR);
				g.fillPolygon(pR);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
			case 8:
				//filled triangle pointing left WNW
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);
				Polygon pS=new Polygon();
				// Mirror of case 7, with the apex at x-7s.
				pS.addPoint(x,y-(int)(s*3));
				pS.addPoint(x,y+(int)(s*3));
				pS.addPoint(x-(int)(s*7),y);
				g.drawPolygon(pS);
				g.fillPolygon(pS);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
								RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
			case 9:
				//filled NNW triangle up
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
								RenderingHints.VALUE_ANTIALIAS_ON);
				Polygon pU=new Polygon();
				// Case 7 turned to point up: the base lies on the anchor's row from x-3s to x+3s,
				// and the apex is at y-7s.
				pU.addPoint(x-(int)(s*3),y);
				pU.addPoint(x+(int)(s*3),y);
				pU.addPoint(x,y-(int)(s*7));
				g.drawPolygon(pU);
				g.fillPolygon(pU);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
								RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
			case 10:
				//filled NNW triangle down
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
								RenderingHints.VALUE_ANTIALIAS_ON);
				Polygon pD=new Polygon();
				// Case 9 flipped so the apex is at y+7s below the anchor's row.
				pD.addPoint(x-(int)(s*3),y);
				pD.addPoint(x+(int)(s*3),y);
				pD.addPoint(x,y+(int)(s*7));
				g.drawPolygon(pD);
				g.fillPolygon(pD);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
								RenderingHints.VALUE_ANTIALIAS_OFF);
				break;	
				

		}
	}
	/**
	 * Variant of drawArrow for codes 1 to 8 that draws only the head end. The stroked heads keep
	 * their spans, but the shaft starts 4 pixels from the anchor instead of at it. The filled
	 * triangles have no shaft, and their apex is 7 pixels out instead of 8. Codes 9 and above draw
	 * nothing here.
	 */
	public final static void drawArrowtip(int x, int y, int tipo, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		switch(tipo){
			case 1: 
				//hat pointing up
				g.drawLine(x,y-4,x,y-8);
				g.drawLine(x-3,y-2,x+3,y-2);
				g.drawLine(x-2,y-3,x+2,y-3);
				g.drawLine(x-2,y-4,x+2,y-4);
				g.drawLine(x-1,y-5,x+1,y-5);
				g.drawLine(x-1,y-6,x+1,y-6);
				break;
			case 2:
				//hat pointing down
				g.drawLine(x,y+4,x,y+8);
				g.drawLine(x-1,y+6,x+1,y+6);
				g.drawLine(x-1,y+5,x+1,y+5);
				g.drawLine(x-2,y+4,x+2,y+4);
				g.drawLine(x-2,y+3,x+2,y+3);
				g.drawLine(x-3,y+2,x+3,y+2);
				break;
			case 3:
				//hat pointing right
				g.drawLine(x+4,y,x+8,y);
				g.drawLine(x+6,y-1,x+6,y+1);
				g.drawLine(x+5,y-1,x+5,y+1);
				g.drawLine(x+4,y-2,x+4,y+2);
				g.drawLine(x+3,y-2,x+3,y+2);
				g.drawLine(x+2,y-3,x+2,y+3);
				break;
			case 4:
				//hat pointing left
				g.drawLine(x-4,y,x-8,y);
				g.drawLine(x-2,y-3,x-2,y+3);
				g.drawLine(x-3,y-2,x-3,y+2);
				g.drawLine(x-4,y-2,x-4,y+2);
				g.drawLine(x-5,y-1,x-5,y+1);
				g.drawLine(x-6,y-1,x-6,y+1);
				break;
			case 5:
				// As in drawArrow, antialiasing is forced off afterwards rather than restored. The
				// stroked cases 1 to 4 leave the hint untouched.
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);
				//filled triangle pointing up
				Polygon pH=new Polygon();
				pH.addPoint(x-2,y-2);
				pH.addPoint(x+2,y-2);
				// The apex is at y-7 and there is no shaft line, so the tip sits one pixel closer
				// to the anchor than in drawArrow's case 5.
				pH.addPoint(x,y-7);
				g.drawPolygon(pH);
				g.fillPolygon(pH);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
			case 6:
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);
				//filled triangle pointing down
				Polygon pJ=new Polygon();
				pJ.addPoint(x-2,y+2);
				pJ.addPoint(x+2,y+2);
				pJ.addPoint(x,y+7);
				g.drawPolygon(pJ);
				g.fillPolygon(pJ);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
			case 7:
				//filled triangle pointing right
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);
				Polygon pK=new Polygon();
				pK.addPoint(x+2,y-2);
				pK.addPoint(x+2,y+2);
				pK.addPoint(x+7,y);
				g.drawPolygon(pK);
				g.fillPolygon(pK);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
			case 8:
				//filled triangle pointing left
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_ON);
				Polygon pL=new Polygon();
				pL.addPoint(x-2,y-2);
				pL.addPoint(x-2,y+2);
				pL.addPoint(x-7,y);
				g.drawPolygon(pL);
				g.fillPolygon(pL);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                   RenderingHints.VALUE_ANTIALIAS_OFF);
				break;
				
		}	
	}



	/**
	 * Adds component to a GridBagLayout container at the given cell, span, fill and anchor. Every
	 * other constraint keeps its GridBagConstraints default, so weights are 0 and insets and
	 * padding are zero.
	 */
	public static void addComponent(Container container, Component component,
                          int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor) throws AWTException
{
	LayoutManager lm = container.getLayout();
   if (!(lm instanceof GridBagLayout)) {
		// Any other layout, including none, makes the call throw AWTException before anything is
		// added. The message appends the layout's toString, or null when there is no layout.
		throw new AWTException("Invalid layout" + lm); }
   // A fresh constraints object is made on each call, so values set for one component never carry
   // over to the next.
   GridBagConstraints gbc = new GridBagConstraints();
   gbc.gridx = gridx;
   gbc.gridy = gridy;
   gbc.gridwidth = gridwidth;
   gbc.gridheight = gridheight;
   gbc.fill = fill;
   gbc.anchor=anchor;
   ((GridBagLayout)lm).setConstraints( component, gbc );
   // The constraints are registered before add, so the layout already has this component's cell
   // when add reaches it. The component is added without a constraints argument and relies on that
   // registration.
   container.add( component );
}
	
	/**
	 * Draws text1, then text2 as a subscript, then text3 back on the baseline, in one run starting
	 * at baseline (x, y). Each piece starts at the previous piece's left edge plus its width in
	 * its own font plus a one-pixel gap. The subscript uses fsize-2 and is lowered by a third of
	 * that font's line height, using integer division: a height of 13 gives a 4-pixel drop. g is
	 * left in SansSerif plain at fsize.
	 */
	public static void subscripter(String text1, String text2, String text3, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  // The width is measured before the font changes, so it matches the font text1 was drawn in.
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  // The drop comes from the smaller font's metrics, which is why fm is fetched again right after
  // setFont.
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  // Subtracting the same amount from the same fm puts y back on the caller's baseline exactly.
  // Changing the font between the drop and this line would break that.
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
}
/**
 * Same as subscripter, except text3 keeps the smaller fsize-2 size when it returns to the
 * baseline. g is left at SansSerif fsize-2.
 */
public static void subscripter2types(String text1, String text2, String text3, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
}
/**
 * Same as subscripter, but the subscript drops only a quarter of the small font's height, so it
 * sits higher: a height of 13 gives 3 pixels instead of 4.
 */
public static void subscripterCompact(String text1, String text2, String text3, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 4;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 4);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
}
/**
 * Serif pieces laid out as in subscripter. It ends by setting SansSerif at fsize, which is the font
 * the Graphics keeps afterwards.
 */
public static void subscripterSans(String text1, String text2, String text3, Graphics g, int fsize, int x, int y) {
  // All three visible pieces use Serif. SansSerif appears only in the closing setFont.
  g.setFont(new Font("Serif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}
/**
 * text1 is Serif at fsize+2 and text2 is subscripted. text3 (SansSerif) and text4 (Serif) sit on
 * the baseline at fsize.
 */
public static void subscripterSansFrontBack(String text1,String text2, String text3, String text4, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("Serif", Font.PLAIN, fsize+2));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  // The drop is a third of the SansSerif fsize-2 height, not of text1's larger font, so the
  // subscript's depth does not grow with text1's size.
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  // text3's width is measured in SansSerif before the switch to Serif for text4, which keeps the
  // gap between them at one pixel.
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text4, x,y);
   g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}
/**
 * Same run as subscripterSansFrontBack, except text1 is SansSerif at fsize and the trailing text4
 * is Serif italic one point larger. g ends at SansSerif plain fsize.
 */
public static void subscripterSansBackItalic(String text1,String text2, String text3, String text4, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("Serif", Font.ITALIC, fsize+1));
  fm = g.getFontMetrics();
  g.drawString(text4, x,y);
   g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}
/**
 * Draws four pieces: text1 in SansSerif at fsize, text2 in Serif four points larger on the
 * baseline, text3 as a Serif subscript at fsize+2, then text4 in SansSerif at fsize.
 */
public static void subscripter4delta(String text1,String text2, String text3, String text4, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize+4));
  fm = g.getFontMetrics();
  g.drawString(text2, x,y);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize+2));
  fm = g.getFontMetrics();
  // This subscript font is larger than fsize, so the drop is deeper than in subscripter: a line
  // height of 17 gives 5 pixels.
  y = y + fm.getHeight() / 3;
  g.drawString(text3, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text4, x,y);
   g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}
/**
 * Draws text1 in italic Serif, a plain Serif subscript text2 at fsize-2, and plain Serif text3.
 * Only the closing setFont uses SansSerif.
 */
public static void subscripterSansItalic(String text1,String text2, String text3, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("Serif", Font.ITALIC, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
   g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}
/**
 * Same fonts and layout as subscripterSansItalic4: italic Serif text1 at fsize+2, a SansSerif
 * subscript, SansSerif text3 and plain Serif text4.
 */
public static void subscripterSansItalic2(String text1, String text2, String text3, String text4, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("Serif", Font.ITALIC, fsize+2));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text4, x,y);
   g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}
/**
 * No subscript here. Italic Serif text1 is four points larger, then text2 and text3 follow in
 * SansSerif at fsize on the same baseline, each after a one-pixel gap.
 */
public static void subscripterSansItalic21(String text1, String text2, String text3, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("Serif", Font.ITALIC, fsize+4));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text2, x,y);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}
/**
 * Same as subscripterSansItalic6, except the trailing text4 is italic Serif instead of plain.
 */
public static void subscripterSansItalic22(String text1, String text2, String text3, String text4,Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("Serif", Font.ITALIC, fsize+4));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("Serif", Font.ITALIC, fsize));
  fm = g.getFontMetrics();
  g.drawString(text4, x,y);
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}
/**
 * Draws italic Serif text1 and SansSerif text2 on the baseline, then text3 right-aligned in a slot
 * as wide as "000" in SansSerif at fsize.
 */
public static void subscripterSansItalic23(String text1, String text2, String text3, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("Serif", Font.ITALIC, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text2, x,y);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  // text3 starts at x plus the slot width minus its own width, so its right edge lands at x +
  // width("000"). If the slot is 21 pixels and text3 is 14, text3 starts 7 pixels in. A text3
  // wider than the slot starts left of x.
  int sizeo=fm.stringWidth("000");
  g.drawString(text3, x+sizeo - fm.stringWidth(text3),y);
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}
public static void subscripterSansItalic4(String text1,String text2, String text3, String text4, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("Serif", Font.ITALIC, fsize+2));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text4, x,y);
   g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}
/**
 * Same as subscripterSansItalic4, except text1 is four points larger instead of two.
 */
public static void subscripterSansItalic6(String text1,String text2, String text3, String text4, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("Serif", Font.ITALIC, fsize+4));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text4, x,y);
   g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}
/**
 * Same as subscripterSansItalic, except text3 is also italic, leaving only the subscript upright.
 */
public static void subscripterSansItalic3(String text1,String text2, String text3, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("Serif", Font.ITALIC, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("Serif", Font.ITALIC, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
   g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}

/**
 * Puts a fixed italic "L" at fsize+2 in front, followed by a two-pixel gap. text1 to text3 then
 * follow exactly as in subscripter.
 */
public static void subscripterPhase(String text1, String text2, String text3, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.ITALIC, fsize+2));
  FontMetrics fm = g.getFontMetrics();
  // Only the L is shifted two pixels down. y itself is unchanged, so the later pieces keep the
  // caller's baseline.
  g.drawString("L", x,y+2);
  x = x + fm.stringWidth("L") + 2;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
}
/**
 * Same as subscripterSansItalic, except the subscript is drawn nudge pixels to the right.
 */
public static void subscripterSansItalicNudge(String text1,String text2, String text3, Graphics g, int fsize, int x, int y) {
  int nudge=2;
  g.setFont(new Font("Serif", Font.ITALIC, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  // Only the drawing position moves. x still advances from the un-nudged edge, so text3 begins one
  // pixel before the right end of the drawn text2.
  g.drawString(text2, x+nudge,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
   g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}

/**
 * Draws text1 in SansSerif bold, then a plain Serif subscript at fsize-2 and plain Serif text3 at
 * fsize.
 */
public static void subscripterBold(String text1,String text2, String text3, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.BOLD, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
   g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}
/**
 * Mirror of subscripter: text2 at fsize-2 is raised by a third of its font height, then y returns
 * to the baseline for text3.
 */
public static void superscripter(String text1, String text2, String text3, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  // Raising means subtracting, because AWT's y grows downward. The add-back below uses the same
  // fm, so the baseline is restored exactly.
  y = y - (fm.getHeight() / 3);
  g.drawString(text2, x,y);
  y = y + fm.getHeight() / 3 ;
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
}
/**
 * text1b is drawn in Serif one point larger between two SansSerif pieces, before the superscript.
 */
public static void superscripterinsert(String text1, String text1b, String text1c, String text2, String text3, Graphics g, int fsize, int x, int y) {
  // Each of the first three pieces moves x in its own font, so the raised text2 starts just after
  // text1c.
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize+1));
  fm = g.getFontMetrics();
  g.drawString(text1b, x,y);
  x = x + fm.stringWidth(text1b) + 1;
    g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text1c, x,y);
  x = x + fm.stringWidth(text1c) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y - (fm.getHeight() / 3);
  g.drawString(text2, x,y);
  y = y + fm.getHeight() / 3 ;
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
}


/**
 * Puts a subscript and a superscript in one run: italic text1, lowered text2, text3 on the
 * baseline, raised text4, and text5 on the baseline. Unlike the other methods, text1 and text2
 * move x by their bare width with no extra pixel, so they touch the piece after them. The
 * one-pixel gap returns after text3 and text4.
 */
public static void subsupspecial(String text1, String text2, String text3, String text4, String text5,Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.ITALIC, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x += fm.stringWidth(text1);
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  // Both shifts use the fsize-2 metrics. Because the sub and super pieces share that font, they
  // move by the same amount, for example 4 pixels down and later 4 up for a height of 13.
  y +=  fm.getHeight() / 3 ;
  g.drawString(text2, x,y);
  y = y - fm.getHeight() / 3;
  x += fm.stringWidth(text2);
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y - (fm.getHeight() / 3);
  g.drawString(text4, x,y);
  y = y + fm.getHeight() / 3 ;
  x = x + fm.stringWidth(text4) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text5, x,y);
}

/**
 * Same as subsupspecial, except text1 is Serif italic at fsize+2.
 */
public static void subsupspecial2(String text1, String text2, String text3, String text4, String text5,Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("Serif", Font.ITALIC, fsize+2));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x += fm.stringWidth(text1);
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y +=  fm.getHeight() / 3 ;
  g.drawString(text2, x,y);
  y = y - fm.getHeight() / 3;
  x += fm.stringWidth(text2);
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y - (fm.getHeight() / 3);
  g.drawString(text4, x,y);
  y = y + fm.getHeight() / 3 ;
  x = x + fm.stringWidth(text4) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text5, x,y);
}


/**
 * Puts two subscripts in one run: text2 and text4 are lowered by a third of the fsize-2 height,
 * while text1, text3 and text5 stay on the baseline. As in subsupspecial, text1 and text2 get no
 * gap after them, while text3 and text4 do.
 */
public static void subsub(String text1, String text2, String text3, String text4, String text5,Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x += fm.stringWidth(text1);
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y +=  fm.getHeight() / 3 ;
  g.drawString(text2, x,y);
  y = y - fm.getHeight() / 3;
  x += fm.stringWidth(text2);
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y +=  fm.getHeight() / 3 ;
  g.drawString(text4, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text4) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text5, x,y);
}


/**
 * Draws text1, a subscript text2, and text3 at fsize-2 back on the baseline, then the infinity
 * sign in Serif at fsize+6. Nothing follows the sign, and g is left at SansSerif plain fsize.
 */
public static void subscripterInfinityOne(String text1, String text2, String text3, String text4,Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize+6));
  fm = g.getFontMetrics();
  // x was advanced past text3 just before, so the sign follows it with a one-pixel gap. The larger
  // size makes it taller than the text around it on the shared baseline.
  g.drawString("\u221e", x,y);
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}

/**
 * Like subscripterInfinityOne, but text3 is at full fsize and text5 follows the infinity sign in
 * SansSerif at fsize.
 */
public static void subscripterInfinityTwo(String text1, String text2, String text3, String text4, String text5,Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize+6));
  fm = g.getFontMetrics();
  g.drawString("\u221e", x,y);
 
  // The advance past the sign is the width of "oo" in the Serif fsize+6 font plus one pixel. It is
  // not the sign's own width, so text5's position follows that string's metrics.
  x = x + fm.stringWidth("oo") + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text5, x,y);
}
/**
 * Same as subscripterInfinityTwo, except text5 is drawn in Serif at fsize, and g is left in that
 * Serif font.
 */
public static void subscripterInfinityThree(String text1, String text2, String text3, String text4, String text5,Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize+6));
  fm = g.getFontMetrics();
  g.drawString("\u221e", x,y);
 
  x = x + fm.stringWidth("oo") + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text5, x,y);
}
/**
 * Variant of subscripterInfinityTwo with text1 in Serif at fsize+1 and the infinity sign in
 * SansSerif at fsize+6.
 */
public static void subscripterInfinitySymFirst(String text1, String text2, String text3, String text4, String text5,Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("Serif", Font.PLAIN, fsize+1));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize+6));
  fm = g.getFontMetrics();
  g.drawString("\u221e", x,y);
 
  // Same "oo" advance, measured here in the SansSerif font at fsize+6.
  x = x + fm.stringWidth("oo") + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text5, x,y);
}

/**
 * Draws three SansSerif pieces on one baseline, the middle one italic and one point larger. g ends
 * at SansSerif plain fsize.
 */
public static void SansMiditalic(String text1, String text2, String text3, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.ITALIC, fsize+1));
  fm = g.getFontMetrics();
  g.drawString(text2, x,y);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
}
/**
 * Draws text1 at fsize, then text2 raised by a third of the fsize-2 height. Italic text3 at
 * fsize+1 and plain text4 at fsize follow on the baseline.
 */
public static void SansMiditalicSuper(String text1, String text2, String text3, String text4, Graphics g, int fsize, int x, int y) {
g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y - (fm.getHeight() / 3);
  g.drawString(text2, x,y);
  // Here x is advanced before y is restored. The order does not matter, because both steps read
  // the same fm.
  x = x + fm.stringWidth(text2) + 1;
  y = y + (fm.getHeight() / 3);

  g.setFont(new Font("SansSerif", Font.ITALIC, fsize+1));
  fm = g.getFontMetrics();
  
  g.drawString(text3, x,y);
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text4, x,y);
}

/**
 * Does the subscripter run, then adds a fourth piece, text4, in Serif one point larger on the
 * baseline.
 */
public static void subscripterSanSym2(String text1, String text2, String text3, String text4, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize+1));
  fm = g.getFontMetrics();
  g.drawString(text4, x,y);
 g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}
/**
 * text2 (Serif) and text3 (SansSerif), both at fsize-2, share the lowered baseline. text3b returns
 * to the baseline, and text4 is Serif at fsize+2.
 */
public static void subscripterSanSym3(String text1, String text2, String text3, String text3b, String text4, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  // The drop is saved once from the Serif metrics and reused to restore y after text3, which is
  // drawn in another font. Recomputing it from the SansSerif fm could return y by a different
  // amount and move text3b and text4 off the caller's baseline.
  int drop = fm.getHeight() / 3;
  y = y + drop;
  g.drawString(text2, x,y);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  y = y - drop;
  x = x + fm.stringWidth(text3) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3b, x,y);
  x = x + fm.stringWidth(text3b) + 1;
  g.setFont(new Font("Serif", Font.PLAIN, fsize+2));
  fm = g.getFontMetrics();
  g.drawString(text4, x,y);
 g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
}
/**
 * Draws Serif text1 one point larger, then a SansSerif subscript text2 and SansSerif text3 at
 * fsize. g keeps that last font.
 */
public static void subscripterSymFirst2(String text1, String text2, String text3, Graphics g, int fsize, int x, int y) {
  g.setFont(new Font("Serif", Font.PLAIN, fsize+1));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(text1, x,y);
  x = x + fm.stringWidth(text1) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize-2));
  fm = g.getFontMetrics();
  y = y + fm.getHeight() / 3;
  g.drawString(text2, x,y);
  y = y - (fm.getHeight() / 3);
  x = x + fm.stringWidth(text2) + 1;
  g.setFont(new Font("SansSerif", Font.PLAIN, fsize));
  fm = g.getFontMetrics();
  g.drawString(text3, x,y);
  
}

	/**
	 * The radius argument is used as the full width and height of the oval, so the circle's
	 * diameter equals radius. Radius 10 at (50, 50) gives a box from (45, 45) to (55, 55). An odd
	 * radius truncates radius/2, so the circle centres half a pixel right of and below the anchor.
	 */
	public static void drawCircle(int x, int y, int radius, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON);
		// the minus radius/2 makes the circle position centered 
		// rather than offset by radius/2, in pixels
		g.drawOval(x-radius/2, y-radius/2, radius, radius);
		// The hint is forced off afterwards, not restored to its value on entry.
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_OFF);
	}
	/**
	 * Same placement as drawCircle but filled, and the diameter again equals radius.
	 */
	public static void fillCircle(int x, int y, int radius, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON);
		// the minus radius/2 makes the circle position centered 
		// rather than offset by radius/2, in pixels
		g.fillOval(x-radius/2, y-radius/2, radius, radius);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_OFF);
	}
/**
 * Draws a line with a stroke thick pixels wide in color, using double coordinates so the ends can
 * fall between pixels. Butt caps end the stroke exactly at the two points. The round join has no
 * effect on a single segment.
 */
public static void drawLineThick(Graphics g,double x1, double y1, double x2, double y2,
                                        int thick, Color color) {
		Graphics2D g2d = (Graphics2D) g;
		// Paint, stroke and antialiasing are all set on g itself, and only the stroke is reset at
		// the end. color therefore stays the current paint and antialiasing stays on for whatever
		// is drawn next.
		g2d.setPaint(color); 
		g2d.setStroke(new BasicStroke (thick, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND));
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON);
		Line2D.Double line = new Line2D.Double(x1,y1,x2,y2); 
		g2d.draw(line);
		// and just to get things back to normal and not affect other things:
		g2d.setStroke(new BasicStroke(1));
	}


}
