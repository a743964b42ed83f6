/*
 * Draws a read-out panel for a plane wave from the values held in a shared PlaneWave_State. It
 * shows the frequency and a total length, then the magnitude and phase of the electric and
 * magnetic fields at two positions A and B, and finally a centred caption box flanked by arrows.
 * paint draws everything into an offscreen image and copies that image to the screen, and update
 * calls paint directly so Component's default clear-then-paint is not used. drawGraph reads the
 * state again on every call, so the caller updates the state first and then asks for a repaint.
 * The static printdata method turns each field magnitude into a mantissa with a power-of-ten
 * label.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Holds no numbers of its own: every pixel offset and font size comes from the state's s-numbered
 * and font-numbered fields rather than literals, so sizes follow whatever values the state holds.
 */
class PlaneWaveOutputCanvasC extends Canvas{

/**
 * These fonts are rebuilt from the state's sizes at the start of every drawGraph call, so a
 * font-size change in the state shows on the next repaint.
 */
private Font normalfont   , normalfont2    , symbolfont   , subfont   , font16   , font14   , font12 ,  font11 ;
/**
 * A shared reference to the model, not a copy; drawGraph reads it on each call, so any change made
 * through it elsewhere appears on the next repaint.
 */
PlaneWave_State state;
/**
 * The offscreen image and its Graphics are created together on the first paint and stay null until
 * then; drawGraph always draws into buf, never straight to the screen.
 */
private Image im;
private Graphics buf;

/**
 * Only keeps the state reference; nothing is measured or drawn until AWT first calls paint, when
 * the canvas has a size.
 */
public PlaneWaveOutputCanvasC(PlaneWave_State state){
  
  super();
  this.state= state;
}

/**
 * Lazily creates the offscreen buffer, redraws the whole panel into it, then copies it to the
 * screen in one drawImage so the partly drawn panel is never visible.
 */
public void paint(Graphics g){
  if(im==null){
     // The image takes the canvas size at the first paint; later calls reuse it without checking
     // the current size.
     im=createImage(getSize().width,getSize().height);
     buf=im.getGraphics();
     drawGraph(buf);
  }
  else{
     drawGraph(buf);
  }
  g.drawImage(im,0,0,null);
}

/**
 * Overridden so a repaint goes straight to paint, skipping the background clear that the default
 * update does before painting.
 */
public void update(Graphics g){
  paint(g);
}

/**
 * Redraws the whole panel in a fixed order: the frequency and length lines in a framed box, then
 * the plane A column, then the plane B column, then the caption box. Lengths in wavelengths are
 * converted to metres by multiplying by state.wavelength, and each metre value then goes through a
 * unit ladder.
 */
public void drawGraph(Graphics g){
       normalfont   = new Font("SansSerif",Font.PLAIN,state.font11);
       normalfont2  = new Font("SansSerif",Font.PLAIN,state.font12);
       symbolfont   = new Font("Serif"   ,Font.PLAIN,state.font11);
       subfont      = new Font("SansSerif",Font.PLAIN,state.font10);
       font16       = new Font("SansSerif",Font.BOLD ,state.font16);
       font14       = new Font("SansSerif",Font.BOLD ,state.font14);
       font12       = new Font("SansSerif",Font.BOLD ,state.font12);
       font11       = new Font("SansSerif",Font.PLAIN,state.font11);  	
       // The working font size handed to the MaestroG helpers; it is switched to font12 for the
       // length line and back to font11 for the field columns.
       int fonto    = state.font11; 
       double frequency = state.frequency;	
       double temp, temp2;
       int stringo ;
       
       Graphics2D g2d = (Graphics2D)g;
       
       //Turns on antialiasing for fonts and curves.
       g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
             
       // The column and row offsets come from the state's scaled sizes; x starts s30 right of
       // xinit2 for the frequency and length lines, while xinit3 is the left edge of the plane B
       // column.
       int  
         xinit2  = state.s300,
         xinit3  = state.s600,
         x       = xinit2 + state.s30 ,
         xshift  = state.s20,
         xshiftf = xshift + state.s5,
         xshift2 = state.s50,
         xshift3 = state.s24,
         y       = state.s15, 
         xnew    =  state.s10 ;
         
       g.setFont(normalfont2);
       FontMetrics fm = g.getFontMetrics(); 
       
       // The row step comes from the metrics of normalfont2, measured just after it is set; dyy
       // adds s3 for the gap between the frequency and length lines.
       int dy      = (fm.getHeight() - state.s1);
       int dyy     = dy + state.s3;
          
       // The buffer is reused between paints, so without this clear the text from the previous
       // frame would stay under the new values.
       g.clearRect(0,0,getSize().width,getSize().height);   
       
       g.setColor(Color.white);
       // A white framed box at x = s200 + s88, s40 tall, that sits behind the frequency and length
       // lines drawn next.
       g.fillRect( state.s200 + state.s88,0,state.s200 + state.s50,state.s40);
       g.setColor(Color.blue.darker());
       g.drawRect( state.s200 + state.s88,0,state.s200 + state.s50,state.s40);
       g.setColor(Color.black);
             
      g.setColor(Color.black);
      // Picks the prefix by decade and divides to match, e.g. 2.45E9 Hz fails the first three
      // tests, matches the GHz branch, and shows 2.45 GHz; anything below 1000, zero and negatives
      // included, is shown in Hz, and values of 1E24 or more match no branch and print nothing.
      if (frequency < 1000.0 ){
          double f_normalized= frequency;
          MaestroG.subscripterSansItalic2("f","", " = " + MaestroA.rounder(f_normalized,6) + "  Hz",""    , g, state.font12,x+xshiftf, y );          
       }
       else if (frequency < 1000000.0  && frequency >= 1000.0 ){
          double f_normalized= frequency / 1000.0;
          MaestroG.subscripterSansItalic2("f","", " = " + MaestroA.rounder(f_normalized,6) + "  kHz",""    , g, state.font12,x+xshiftf, y );
       }
       else if (frequency < 1000000000.0  && frequency >= 1000000.0){
	  double f_normalized= frequency / 1000000.0;
          MaestroG.subscripterSansItalic2("f","", " = " + MaestroA.rounder(f_normalized,6) + "  MHz",""    , g, state.font12,x+xshiftf, y );
       }
       else if (frequency < 1000000000000.0  && frequency >= 1E9){
	  double f_normalized= frequency / 1E9;
          MaestroG.subscripterSansItalic2("f","", " = " + MaestroA.rounder(f_normalized,6) + "  GHz",""    , g, state.font12,x + xshiftf, y );
       }
       else if (frequency < 1000000000000000.0  && frequency >= 1E12){
	  double f_normalized= frequency /1E12;
          MaestroG.subscripterSansItalic2("f","", " = " + MaestroA.rounder(f_normalized,6) + "  THz",""    , g, state.font12,x + xshiftf, y );
       }
       else if (frequency < 1000000000000000000.0  && frequency >= 1E15){
	  double f_normalized= frequency /1E15;
          // From 1E15 Hz upward the unit stays THz and a power of ten is added instead: 5E15 Hz
          // gives 5E15 / 1E15 = 5, shown as 5 x 10^3 THz, which equals 5000 THz; these upper
          // branches round to 2 digits instead of 6.
          MaestroG.subsupspecial2("f","", " = " + MaestroA.rounder(f_normalized,2) + " x 10","3","  THz", g, state.font12, x + xshiftf, y );
       }
       else if (frequency < 1000000000000000000000.0  && frequency >= 1E18){
	  double f_normalized= frequency /1E18;
          MaestroG.subsupspecial2("f","", " = " + MaestroA.rounder(f_normalized,2) + " x 10","6","  THz", g, state.font12, x + xshiftf, y );
       }
       else if (frequency < 1000000000000000000000000.0  && frequency >= 1E21){
	  double f_normalized= frequency /1E21;
          MaestroG.subsupspecial2("f","", " = " + MaestroA.rounder(f_normalized,2) + " x 10","9","  THz", g, state.font12, x + xshiftf, y );
       }
              
       y += dyy;

       // total_length is held in wavelengths; multiplying by state.wavelength gives metres, e.g.
       // 2.5 wavelengths at 0.12 m is 0.3 m, which lands in the cm branch and shows 30 cm.
       temp2 = state.total_length * state.wavelength;
       temp = temp2;
       fonto = state.font12;
       // The metre value is placed after the wavelength text, so its x is found by measuring a
       // text of the same shape as the label in the current font (normalfont2) and adding that
       // width to the label's x.
       stringo = fm.stringWidth( "L = " + MaestroA.rounder(state.total_length,6) +" \u03BB ");
       MaestroG.subscripterSansItalic6("l","", " = " + MaestroA.rounder(   state.total_length,6) +" ", "\u03BB" , g, fonto, x + xshift, y);
       xnew     =  x + xshift + stringo;
       // A unit ladder for the metre value: km up to 1E6 km, then km with a 10^3, 10^6 or 10^9
       // exponent; below a metre it uses cm, mm, µm and nm, then nm with negative exponents. For
       // example 1E12 m gives 1 x 10^9 km and 1E-12 m gives 1 x 10^-3 nm. A negative length
       // matches no branch, so nothing is drawn after the wavelength value.
       if(temp2>=1000000000000.0){
          temp =  temp2/1000000000000.0;
          MaestroG.superscripter  ("  = " + MaestroA.rounder(temp,1) +" x 10","9", " [ km ]", g, fonto, xnew, y );
       }
       else if(temp2<1000000000000.0 && temp2>=1000000000.0){
          temp =  temp2/1000000000.0;
          MaestroG.superscripter  ("  = " + MaestroA.rounder(temp,1) +" x 10","6", " [ km ]", g, fonto, xnew, y);
       }
       else if(temp2<1000000000.0 && temp2>=1000000.0){
          temp =  temp2/1000000.0;
          MaestroG.superscripter  ("  = " + MaestroA.rounder(temp,1) +" x 10","3", " [ km ]", g, fonto, xnew, y );
       }
       else if(temp2<1000000.0 && temp2>=1000.0){
          temp =  temp2/1000.0;
          MaestroG.superscripter  ("  = " + MaestroA.rounder(  temp,3), "", " [ km ]", g, fonto, xnew, y);
       }
       else if(temp2<1000.0 && temp2>=1.0){
	  MaestroG.superscripter  ("  = " + MaestroA.rounder(temp,5), "", " [ m ]", g , fonto, xnew , y);
       }
       else if(temp2<1.0 && temp2>=0.01){
          temp  =  temp2 * 100.0;
	  MaestroG.superscripter  ("  = "+MaestroA.rounder(temp,5),"", " [ cm ]", g , fonto, xnew , y);
       }
       else if(temp2<0.01 && temp2>=0.0001){
          temp  =  temp2 * 1000.0;
	  MaestroG.superscripter  ("  = "+MaestroA.rounder(temp,5),"", " [ mm ]", g , fonto, xnew , y);
       }
       else if(temp2<0.0001 && temp2>=0.000001){
	  temp  =  temp2 * 1000000.0;
	  MaestroG.superscripter  ("  = "+MaestroA.rounder(temp,5),"", " [ \u00B5 m ]", g , fonto, xnew , y);
       }	 
       else if( temp2 < 0.000001 && temp2 >= 0.000000001){
          temp  = temp2 * 1000000000.0;
          MaestroG.superscripter  ("  = "+MaestroA.rounder(temp,5),"", " [ nm ]", g , fonto, xnew, y);
       }
       else if( temp2 < 0.000000001 && temp2 >= 0.000000000001){
          temp  = temp2 * 1000000000000.0;
          MaestroG.superscripter  ("  = "+MaestroA.rounder(temp,5)+" x 10","-3", " [ nm ]", g , fonto, xnew, y);
       }
       else if( temp2 < 0.000000000001 && temp2 >= 0.000000000000001){
          temp  = temp2 * 1000000000000000.0;
          MaestroG.superscripter  ("  = "+MaestroA.rounder(temp,5)+" x 10", "-6", " [ nm ]", g , fonto, xnew, y);
       }
       else if( temp2 < 0.000000000000001 && temp2 >  0.0){
          temp  = temp2 * 1000000000000000000.0;
          MaestroG.superscripter  ("  = "+MaestroA.rounder(temp,5)+" x 10", "-9", " [ nm ]", g , fonto, xnew, y);
       }
       else if( temp2  == 0){
          MaestroG.superscripter  ("  = "+MaestroA.rounder(temp2,3), "", " [ m ]", g, fonto, xnew , y);
       }
       
       fonto = state.font11; 
       // From here the plane A column starts near the left edge in the smaller normalfont; fm is
       // measured again because the label widths below use this font rather than normalfont2.
       x=state.s20;
       y=state.s10;    
       g.setFont(normalfont);
       fm = g.getFontMetrics();
       //Print fields at selected spatial points
       temp2 = (state.zpos[0] * state.wavelength);
       temp = temp2;
       // zpos[0] is the position of plane A in wavelengths; the measured label width puts the
       // metre value just right of the wavelength text, as on the length line.
       stringo = fm.stringWidth( "zA = " + MaestroA.rounder(   state.zpos[0],6) +" \u03BB    "); 
       MaestroG.subscripterBold("A )","","",g,state.font12,state.s10,y);
       MaestroG.subscripterSanSym2("z","A"," = "+MaestroA.rounder(state.zpos[0],6),   " \u03BB", g, fonto, x + xshift,y);
       xnew     =  x + xshift + stringo;
       // The same unit ladder as the length line, applied to plane A's position in metres, with "
       // = " in place of "  = ".
       if(temp2>=1000000000000.0){
          temp =  temp2/1000000000000.0;
          MaestroG.superscripter  (" = " + MaestroA.rounder(temp,1) +" x 10","9"," [ km ]", g, fonto, xnew, y);
       }
       else if(temp2<1000000000000.0 && temp2>=1000000000.0){
          temp =  temp2/1000000000.0;
          MaestroG.superscripter  (" = " + MaestroA.rounder(temp,1) +" x 10", "6"," [ km ]", g, fonto, xnew, y);
       }
       else if(temp2<1000000000.0 && temp2>=1000000.0){
          temp =  temp2/1000000.0;
          MaestroG.superscripter  (" = " + MaestroA.rounder(temp,1) +" x 10", "3"," [ km ]", g, fonto, xnew, y);
       }
       else if(temp2<1000000.0 && temp2>=1000.0){
          temp =  temp2/1000.0;
          MaestroG.superscripter  (" = " + MaestroA.rounder(  temp,3),"", " [ km ]", g, fonto, xnew, y);
       }
       else if(temp2<1000.0 && temp2>=1.0){
	  MaestroG.superscripter(" = " + MaestroA.rounder(temp,5), "", " [ m ]", g , fonto, xnew , y);
       }
       else if(temp2<1.0 && temp2>=0.01){
          temp  =  temp2 * 100.0;
	  MaestroG.superscripter  (" = "+MaestroA.rounder(temp,5),"", " [ cm ]", g , fonto, xnew , y);
       }
       else if(temp2<0.01 && temp2>=0.0001){
          temp  =  temp2 * 1000.0;
	  MaestroG.superscripter  (" = "+MaestroA.rounder(temp,5),"", " [ mm ]", g , fonto, xnew , y);
       }
       else if(temp2<0.0001 && temp2>=0.000001){
	  temp  =  temp2 * 1000000.0;
	  MaestroG.superscripter  (" = "+MaestroA.rounder(temp,5),"", " [ \u00B5 m ]", g , fonto, xnew , y);
       }	 
       else if( temp2 < 0.000001 && temp2 >= 0.000000001){
          temp  = temp2 * 1000000000.0;
          MaestroG.superscripter  (" = "+MaestroA.rounder(temp,5),"", " [ nm ]", g , fonto, xnew, y);
       }
       else if( temp2 < 0.000000001 && temp2 >= 0.000000000001){
          temp  = temp2 * 1000000000000.0;
          MaestroG.superscripter  (" = "+MaestroA.rounder(temp,5)+" x 10", "-3", " [ nm ]", g , fonto, xnew, y);
       }
       else if( temp2 < 0.000000000001 && temp2 >= 0.000000000000001){
          temp  = temp2 * 1000000000000000.0;
          MaestroG.superscripter  (" = "+MaestroA.rounder(temp,5)+" x 10", "-6", " [ nm ]", g , fonto, xnew, y);
       }
       else if( temp2 < 0.000000000000001 && temp2 >  0.0){
          temp  = temp2 * 1000000000000000000.0;
          MaestroG.superscripter  (" = "+MaestroA.rounder(temp,5)+" x 10", "-9", " [ nm ]", g, fonto, xnew, y);
       }
       else if( temp2  == 0){
          MaestroG.superscripter  (" = "+MaestroA.rounder(temp2,3), "", " [ m ]", g, fonto, xnew , y);
       }
       
       
       // The first field row sits s5 below the position line, while the later rows step by dy +
       // s2.
       y += dy + state.s5; 
       
       //Electric Field at selected plane A
       g.setColor(Color.red);
       String unita = "  [ V / m ]";
       // The magnitude decays exponentially with distance in metres: with Ex = 10, alpha = 0.5 and
       // a plane 2 m in, the factor is exp(-1) ≈ 0.368, giving about 3.68, which printdata shows
       // without an exponent.
       double Efield=state.Ex * (Math.exp(-state.alpha*state.zpos[0]*state.wavelength));
       // The phase falls linearly by beta per metre from the reference phase Phix and is printed
       // in radians, rounded by MaestroA.rounder with 5 as its digit argument.
       double Ephase = -state.beta*state.zpos[0]*state.wavelength + state.Phix;
       MaestroG.subscripter("| E","A"," |",g, fonto, x + xshift3, y );
       printdata(Efield,g,fonto,x+xshift2,y,unita );
       y += dy+state.s2;
       MaestroG.subscripter( "\u2220 E", "A","", g, fonto, x + xshift, y);
       MaestroG.subscripter( "  =  ", "", ""+MaestroA.rounder(Ephase,5)+" [ rad ]", g, fonto, x+xshift2, y);
        
        
       //Magnetic Field at selected plane A
       y += dy+state.s2;
       g.setColor(Color.blue);
       unita = "  [ A / m ]";
       double Hfield=state.Hy * (Math.exp(-state.alpha*state.zpos[0]*state.wavelength));
       // The H phase is the E phase at the same plane minus wave_impedance.Arg2(), so the two
       // phase rows differ by exactly that value at every position.
       double Hphase = -state.beta*state.zpos[0]*state.wavelength + state.Phix - state.wave_impedance.Arg2();
       MaestroG.subscripter("| H","A"," |",g, fonto, x + xshift3, y );
       printdata(Hfield,g,fonto,x+xshift2,y,unita );
       y += dy+state.s2;
       MaestroG.subscripter( "\u2220 H", "A","", g, fonto, x + xshift, y);
       MaestroG.subscripter( "  =  ", "", ""+MaestroA.rounder(Hphase,5)+" [ rad ]", g, fonto, x+xshift2, y);
       
       g.setColor(Color.red.darker());
       // Resets to the top row for the plane B column at xinit3; the "B )" tag is drawn s10 left
       // of the column edge, and fm still holds the normalfont metrics from the plane A setup.
       y=state.s10;
       x=xinit3;
       temp2 = (state.zpos[1] * state.wavelength);
       temp = temp2;
       // As for plane A: the label width measured for zpos[1] sets where the metre value starts.
       stringo = fm.stringWidth( "zB = " + MaestroA.rounder(   state.zpos[1],6) +" \u03BB    "); 
       MaestroG.subscripterBold("B )","","",g,state.font12,xinit3-state.s10,y);
       MaestroG.subscripterSanSym2("z","B"," = "+MaestroA.rounder(state.zpos[1],6),   " \u03BB", g, fonto, x + xshift,y);
       xnew     =  x + xshift + stringo;
       // The same unit ladder again, applied to plane B's position in metres.
       if(temp2>=1000000000000.0){
          temp =  temp2/1000000000000.0;
          MaestroG.superscripter  (" = " + MaestroA.rounder(temp,1) +" x 10","9"," [ km ]", g, fonto, xnew, y);
       }
       else if(temp2<1000000000000.0 && temp2>=1000000000.0){
          temp =  temp2/1000000000.0;
          MaestroG.superscripter  (" = " + MaestroA.rounder(temp,1) +" x 10", "6"," [ km ]", g, fonto, xnew, y);
       }
       else if(temp2<1000000000.0 && temp2>=1000000.0){
          temp =  temp2/1000000.0;
          MaestroG.superscripter  (" = " + MaestroA.rounder(temp,1) +" x 10", "3"," [ km ]", g, fonto, xnew, y);
       }
       else if(temp2<1000000.0 && temp2>=1000.0){
          temp =  temp2/1000.0;
          MaestroG.superscripter  (" = " + MaestroA.rounder(  temp,3),"", " [ km ]", g, fonto, xnew, y);
       }
       else if(temp2<1000.0 && temp2>=1.0){
	  MaestroG.superscripter(" = " + MaestroA.rounder(temp,5), "", " [ m ]", g , fonto, xnew , y);
       }
       else if(temp2<1.0 && temp2>=0.01){
          temp  =  temp2 * 100.0;
	  MaestroG.superscripter  (" = "+MaestroA.rounder(temp,5),"", " [ cm ]", g , fonto, xnew , y);
       }
       else if(temp2<0.01 && temp2>=0.0001){
          temp  =  temp2 * 1000.0;
	  MaestroG.superscripter  (" = "+MaestroA.rounder(temp,5),"", " [ mm ]", g , fonto, xnew , y);
       }
       else if(temp2<0.0001 && temp2>=0.000001){
	  temp  =  temp2 * 1000000.0;
	  MaestroG.superscripter  (" = "+MaestroA.rounder(temp,5),"", " [ \u00B5 m ]", g , fonto, xnew , y);
       }	 
       else if( temp2 < 0.000001 && temp2 >= 0.000000001){
          temp  = temp2 * 1000000000.0;
          MaestroG.superscripter  (" = "+MaestroA.rounder(temp,5),"", " [ nm ]", g , fonto, xnew, y);
       }
       else if( temp2 < 0.000000001 && temp2 >= 0.000000000001){
          temp  = temp2 * 1000000000000.0;
          MaestroG.superscripter  (" = "+MaestroA.rounder(temp,5)+" x 10","-3", " [ nm ]", g , fonto, xnew, y);
       }
       else if( temp2 < 0.000000000001 && temp2 >= 0.000000000000001){
          temp  = temp2 * 1000000000000000.0;
          MaestroG.superscripter  (" = "+MaestroA.rounder(temp,5)+" x 10", "-6", " [ nm ]", g , fonto, xnew, y);
       }
       else if( temp2 < 0.000000000000001 && temp2 >  0.0){
          temp  = temp2 * 1000000000000000000.0;
          MaestroG.superscripter  (" = "+MaestroA.rounder(temp,5)+" x 10", "-9", " [ nm ]", g , fonto, xnew, y);
       }
       else if( temp2  == 0){
          MaestroG.superscripter  (" = "+MaestroA.rounder(temp2,3), "", " [ m ]", g, fonto, xnew , y);
       }
       
       //Electric Field at selected plane B
       y += dy+state.s5 ;
       g.setColor(Color.red);
       unita = "  [ V / m ]";
       // The same decay and phase formulas as plane A, evaluated at zpos[1], so the two columns
       // differ only by position.
       Efield = state.Ex * (Math.exp(-state.alpha*state.zpos[1]*state.wavelength));
       Ephase = -state.beta*state.zpos[1]*state.wavelength + state.Phix;
       MaestroG.subscripter("| E","B"," |",g, fonto, x + xshift3, y );
       printdata(Efield,g,fonto,x+xshift2,y,unita );
       y += dy+state.s2;
       MaestroG.subscripter( "\u2220 E", "B","", g, fonto, x + xshift, y);
       MaestroG.subscripter( "  =  ", "", ""+MaestroA.rounder(Ephase,5)+" [ rad ]", g, fonto, x+xshift2, y);
   	 
       //Magnetic Field at selected plane B
       g.setColor(Color.blue);
       y += dy+state.s2;
       unita = "  [ A / m ]";
       Hfield=state.Hy * (Math.exp(-state.alpha*state.zpos[1]*state.wavelength));
       Hphase = -state.beta*state.zpos[1]*state.wavelength + state.Phix - state.wave_impedance.Arg2();
       MaestroG.subscripter("| H","B"," |",g, fonto, x + xshift3, y );
       printdata(Hfield,g,fonto,x+xshift2,y,unita );
       y += dy+state.s2;
       MaestroG.subscripter( "\u2220 H", "B","", g, fonto, x + xshift, y);
       MaestroG.subscripter( "  =  ", "", ""+MaestroA.rounder(Hphase,5)+" [ rad ]", g, fonto, x+xshift2, y);
  
       // The caption baseline is s60 down, centred horizontally on the canvas one scaled pixel
       // left of the midpoint.
       int yphasor = state.s60;
       int xphasor = (getSize().width/2) - state.s1; 
       
       int xborder=state.s10;  int yborder=state.s5; 
       
       String stringa = " Phasor fields on selected phase planes ";
       g.setColor(Color.black);
       g.setFont(font11);
       fm = g.getFontMetrics();
       // The caption width is measured in font11 just after it is set; the box and arrow positions
       // below are all derived from this width.
       int widephasor = fm.stringWidth(stringa);
       int heightphasor = state.s11;
       
       // x3 is the box's left edge and x1 its right edge (x3 plus widephasor + 2*xborder); x4 and
       // x2 lie s30 outside them and mark where the arrow lines end.
       int x1=xphasor-(widephasor/2)-xborder + widephasor+2*xborder;
       // y1 is half the text height above the baseline, which is also the box's vertical midpoint,
       // because the box spans from heightphasor + yborder above the baseline to yborder below it.
       int y1=yphasor - (heightphasor/2); 
       int x2=xphasor-(widephasor/2)-xborder + widephasor+2*xborder+state.s30;
       int x3=xphasor-(widephasor/2)-xborder;
       int x4=xphasor-(widephasor/2)-xborder-state.s30;
       
       g.setColor(Color.white);
       // The box's top is heightphasor + yborder above the baseline yphasor, and it is
       // heightphasor + 2*yborder tall, so it ends yborder below the baseline.
       g.fillRect(xphasor-(widephasor/2)-xborder,yphasor-(heightphasor)-yborder, widephasor+2*xborder, heightphasor+2*yborder);   
       g.setColor(Color.black);
       g.drawRect(xphasor-(widephasor/2)-xborder,yphasor-(heightphasor)-yborder, widephasor+2*xborder, heightphasor+2*yborder);
       // Two horizontal lines run s30 outward from the left and right edges of the box at y1; the
       // arrowheads are then drawn at their outer ends x4 and x2.
       g.drawLine(x3,y1,x4,y1);
       g.drawLine(x1,y1,x2,y1);
       // The arrowheads are drawn at the outer ends of the two lines, with their size multiplied
       // by the state's sfactor and each end given its own direction code, 3 or 4.
       MaestroG.drawArrowScaled(x2,y1,3,2.0*state.sfactor,g);
       MaestroG.drawArrowScaled(x4,y1,4,2.0*state.sfactor,g);
       // The text is drawn after the white fill, so it sits on top of the box, and its start is
       // offset by half its own width so that it is centred on xphasor.
       g.drawString(stringa,xphasor-(widephasor/2),yphasor);
      
}

//------ printdata -----
public static void printdata( double   field, Graphics g , int fonto, int xinit2, int y, String unita){

       // The tests are independent ifs, but their ranges do not overlap, so exactly one label is
       // drawn for any finite value; NaN matches none and draws nothing. Any nonzero value below
       // 1E-15, negatives included, is multiplied by 1E16 and tagged 10^-16.
       if (field < 0.000000000000001  && field != 0 ){
		          MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*10000000000000000.0,5)) + "  x  10", "-16", " " + unita, g, fonto, xinit2, y);
       }
       // Zero is tested separately so that it prints as 0.0 with no exponent.
       if (field == 0  ){
                  MaestroG.superscripter  ( "  =  0.0", "" , " " + unita, g, fonto, xinit2, y);
       }
       // Each decade from 1E-15 up to 1 is multiplied into the range 1 to 10 and tagged with the
       // matching negative exponent; e.g. 0.0042 matches the 0.001 branch and shows 4.2 x 10^-3.
       if (field >= 0.000000000000001  && field < 0.00000000000001){
                  MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*1000000000000000.0,5)) + "  x  10", "-15", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 0.00000000000001  && field < 0.0000000000001){
                  MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*100000000000000.0,5)) + "  x  10", "-14", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 0.0000000000001  && field < 0.000000000001){
                  MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*10000000000000.0,5)) + "  x  10", "-13", " " +  unita, g, fonto, xinit2, y);
       }
       if (field >= 0.000000000001  && field < 0.00000000001){
                  MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*1000000000000.0,5)) + "  x  10", "-12", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 0.00000000001  && field < 0.0000000001){
                  MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*100000000000.0,5)) + "  x  10", "-11", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 0.0000000001  && field < 0.000000001){
                  MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*10000000000.0,5)) + "  x  10", "-10", " " +  unita, g, fonto, xinit2, y);
       }
       if (field >= 0.000000001  && field < 0.00000001){
                  MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*1000000000.0,5)) + "  x  10", "-9", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 0.00000001  && field < 0.0000001){
                  MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*100000000.0,5)) + "  x  10", "-8", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 0.0000001  && field < 0.000001){
                  MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*10000000.0,5)) + "  x  10","-7", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 0.000001  && field < 0.00001){
                  MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*1000000.0,5)) + "  x  10","-6", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 0.00001  && field < 0.0001){
                  MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*100000.0,5)) + "  x  10", "-5", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 0.0001  && field < 0.001){
                  MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*10000.0,5)) + "  x  10", "-4", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 0.001  && field < 0.01){
                  MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*1000.0,5)) + "  x  10", "-3", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 0.01  && field < 0.1){
                  MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*100.0,5)) + "  x  10", "-2", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 0.1  && field < 1.0){
                  MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(  field*10.0,5)) + "  x  10", "-1",  " " + unita, g, fonto, xinit2, y);
       } 
       // Values from 1 up to 100 are printed as they are, with an empty exponent, over two
       // separate decade branches.
       if (field >= 1.0  && field < 10.0){
                 MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field,5)) + "  ", "", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 10.0  && field < 100.0){
                 MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field,5)) + "  ", "", " " + unita, g, fonto, xinit2, y);
       }
       // From 100 upward each decade is multiplied down into the range 1 to 10 with a positive
       // exponent: 350 becomes 3.5 x 10^2.
       if (field >= 100.0  && field < 1000.0){
                 MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.01,5)) + "  x  10","2", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 1000.0  && field < 10000.0){
                 MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.001,5)) + "  x  10", "3", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 10000.0  && field < 100000.0){
                 MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.0001,5)) + "  x  10", "4", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 100000.0  && field < 1000000.0){
                 MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.00001,5)) + "  x  10", "5", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 1000000.0  && field < 10000000.0){
                 MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.000001,5)) + "  x  10", "6", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 10000000.0  && field < 100000000.0){
                 MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.0000001,5)) + "  x  10", "7", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 100000000.0  && field < 1000000000.0){
                 MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.00000001,5)) + "  x  10", "8", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 1000000000.0  && field < 10000000000.0){
                 MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.000000001,5)) + "  x  10", "9", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 10000000000.0  && field < 100000000000.0){
                MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.0000000001,5)) + "  x  10", "10", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 100000000000.0  && field < 1000000000000.0){
                MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.00000000001,5)) + "  x  10", "11", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 1000000000000.0  && field < 10000000000000.0){
                MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.000000000001,5)) + "  x  10", "12", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 10000000000000.0  && field < 100000000000000.0){
                MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.0000000000001,5)) + "  x  10", "13", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 100000000000000.0  && field < 1000000000000000.0){
                MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.00000000000001,5)) + "  x  10", "14", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 1000000000000000.0  && field < 10000000000000000.0){
                MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.000000000000001,5)) + "  x  10", "15", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 10000000000000000.0  && field < 100000000000000000.0){
                MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.0000000000000001,5)) + "  x  10", "16", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 100000000000000000.0  && field < 1000000000000000000.0){
                MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.00000000000000001,5)) + "  x  10", "17", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 1000000000000000000.0  && field < 10000000000000000000.0){
                MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.000000000000000001,5)) + "  x  10", "18", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 10000000000000000000.0  && field < 100000000000000000000.0){
                MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.0000000000000000001,5)) + "  x  10", "19", " " + unita, g, fonto, xinit2, y);
       }
       if (field >= 100000000000000000000.0  && field < 1000000000000000000000.0){
                MaestroG.superscripter  ( "  =  " + (MaestroA.rounder(field*0.00000000000000000001,5)) + "  x  10", "20", " " + unita, g, fonto, xinit2, y);
       }
       // At 1E21 and above no scaling is done; the raw double is concatenated, so Java's own
       // string form, which may use E notation, is shown.
       if (field >= 1000000000000000000000.0  ){
                MaestroG.superscripter  ( "  =  " + (field) + "", "" , " " + unita, g, fonto, xinit2, y);
       }


}//End printdata
   
}
