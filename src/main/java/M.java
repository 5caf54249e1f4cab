/*
 * Runs a password-protected notepad for seven numbered documents on a MIDP display. run() calls
 * program(), which resets the static state, shows a splash, checks the password and then loops on
 * the menu field to pick the next screen method. Each screen builds a List, Form or TextBox on FW,
 * then blocks its thread by polling FW.lastCommand every 100 ms. It acts on the choice and sets
 * menu before returning. Document texts live in record stores doc1 to doc7, their names in n1 to
 * n7 and the password in pas, each as record 1, all accessed through RS with the shared rs handle;
 * my_doc sets which pair doc_store and name_store point to, and proc, chten, zapis and new_nam
 * work on that pair.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

/**
 * Serves both as the Canvas that screens switch back to and as the Runnable whose run() drives the
 * whole program; all state lives in static fields shared by the static screen methods.
 */
public class M extends Canvas implements Runnable 
{

	/**
	 * Screens draw through the static graphics and then call repaint and serviceRepaints; paint
	 * itself only copies buffer to the screen at the top-left corner.
	 */
	public void paint(Graphics g) 
	{
		g.drawImage(buffer, 0, 0, Graphics.TOP|Graphics.LEFT);
	
	}                                  
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	
	
	
	public void run()
	{
		try
		{
			program();
		}
		catch(Exception e)
		{
			// Any other failure, such as a missing image resource thrown from Image.createImage,
			// ends the MIDlet; an InterruptedException is let pass because the exit paths have
			// already called destroyApp before parking the thread.
			if(!(e instanceof InterruptedException)) FW.fw.destroyApp( true );
		}
	}
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	
	
	
	public void keyPressed(int keyCode)
	{
		// last_key keeps the most recent press until something resets it, while held_key mirrors
		// whether a key is down.
		last_key = keyCode;
		held_key = keyCode;
	}
	
	
	public void keyReleased(int keyCode)
	{
		// Zero means no key is held.
		held_key = 0;
	}
	
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	
	
	
	public static void splash()throws Exception
	{
			
		// Shows two pictures for three seconds each on the canvas, then blanks the drawing area.
		Display.getDisplay(FW.fw).setCurrent(canvas); 
		FW.current=canvas;

		// The clip is widened to 255 by 255 first so the white fill clears more than the 129 by
		// 109 area used by everything after it.
		graphics.setClip(0,0,255,255);
																
		graphics.setColor(255,255,255);													
		graphics.fillRect(0,0,255,255);
				
		canvas.repaint();
		// serviceRepaints waits until the pending paint is done, so each picture is actually on
		// screen before the thread sleeps.
		canvas.serviceRepaints();
		
		graphics.setClip(0,0,129,109);
		
		graphics.drawImage(Image.createImage("/time.png"),0,0, Graphics.TOP|Graphics.LEFT);
		
		canvas.repaint();
		canvas.serviceRepaints();
		
		Thread.sleep(3000);
		
		graphics.drawImage(Image.createImage("/word.png"),0,0, Graphics.TOP|Graphics.LEFT);
		
		canvas.repaint();
		canvas.serviceRepaints();
		
		Thread.sleep(3000);
		
		// Leaves the 129 by 109 area white for the next screen.
		white();
	}

	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	

	public static void white()throws Exception
	{
		// The fill uses whatever clip is active on entry and the clip is only set to 129 by 109
		// afterwards; after splash that clip is already 129 by 109.
		Display.getDisplay(FW.fw).setCurrent(canvas); 
		FW.current=canvas;

		graphics.setColor(255,255,255);
		graphics.fillRect(0, 0, 129, 109);
		canvas.repaint();
		canvas.serviceRepaints();
																
		graphics.setClip(0,0,129,109);
	}
 	
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	 
	
	
	
	public static void my_doc()throws Exception   
	{
		// Reads each document name from record 1 of stores n1 to n7, opening and closing the
		// shared rs for each store so only one is open at a time, then lets the user pick one.
		M.rs=RS.open("n1");					
		
		M.doc_name1=RS.read(M.rs, 1);
		RS.close(M.rs);
		
		M.rs=RS.open("n2");
	
		M.doc_name2=RS.read(M.rs, 1);
		RS.close(M.rs);
		
		M.rs=RS.open("n3");
		
		M.doc_name3=RS.read(M.rs, 1);
		RS.close(M.rs);
		
		M.rs=RS.open("n4");
		
		M.doc_name4=RS.read(M.rs, 1);
		RS.close(M.rs);
		
		M.rs=RS.open("n5");
		
		M.doc_name5=RS.read(M.rs, 1);
		RS.close(M.rs);
		
		M.rs=RS.open("n6");
		
		M.doc_name6=RS.read(M.rs, 1);
		RS.close(M.rs);
		
		M.rs=RS.open("n7");
		
		M.doc_name7=RS.read(M.rs, 1);
		
		RS.close(M.rs);
		
		
		// Items are appended in order, so id0 holds 0 for Назад and idN holds N for document N.
		FW.list = new List("Мои документы",List.IMPLICIT);	 
		Display.getDisplay(FW.fw).setCurrent(FW.list);
		FW.current=FW.list;
		FW.list.setCommandListener(FW.fw);
		
		int id0=FW.list.append("Назад",Image.createImage("/nazad.png"));
		
		int id1=FW.list.append("1) "+doc_name1,Image.createImage("/word2.png"));
		
		int id2=FW.list.append("2) "+doc_name2,Image.createImage("/word2.png"));
		
		int id3=FW.list.append("3) "+doc_name3,Image.createImage("/word2.png"));
		
		int id4=FW.list.append("4) "+doc_name4,Image.createImage("/word2.png"));
		
		int id5=FW.list.append("5) "+doc_name5,Image.createImage("/word2.png"));
		
		int id6=FW.list.append("6) "+doc_name6,Image.createImage("/word2.png"));
		
		int id7=FW.list.append("7) "+doc_name7,Image.createImage("/word2.png"));
		
		
		// The wait below ends only when this exact Command object arrives; any other command is
		// read, discarded and polling continues.
		Command ok = new Command("\u041e\u041a", Command.SCREEN, 1);
    	FW.current.addCommand(ok);
    			
    	canvas.repaint();
		canvas.serviceRepaints();

		
		boolean ccc=true;
		
		// wait until the OK command is chosen
		while(ccc)			
		{
			Thread.sleep(100);
									
			Command select = FW.lastCommand;
											
	   		// Clearing the field consumes the command, so the same press cannot end a later wait
	   		// on another screen.
	   		FW.lastCommand = null;
		 	
	   		ccc=(select!=ok);
		}
		
		// Exactly one of the following comparisons matches the selected index, since the list has
		// no other items.
		ccc=(FW.list.getSelectedIndex()==id0);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	// A new empty Form replaces FW.form before the canvas is shown, so the next screen
		 	// that appends to FW.form starts with no items left from an earlier one.
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	menu=1;
		 }
		 
		ccc=(FW.list.getSelectedIndex()==id1);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	// Example: picking index 3 sets doc_number 3, doc_store "doc3", name_store "n3" and
		 	// menu 3, so proc then works on that document.
		 	doc_number=1;
		 	doc_store=new String("doc1");
		 	name_store=new String("n1");
		 	
		 	menu=3;
		 }
		 
		ccc=(FW.list.getSelectedIndex()==id2);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	doc_number=2;
		 	doc_store=new String("doc2");
		 	name_store=new String("n2");
		 	
		 	menu=3;
		 } 
		 
		ccc=(FW.list.getSelectedIndex()==id3);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	doc_number=3;
		 	doc_store=new String("doc3");
		 	name_store=new String("n3");
		 	
		 	menu=3;
		 } 
		 
		ccc=(FW.list.getSelectedIndex()==id4);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	doc_number=4;
		 	doc_store=new String("doc4");
		 	name_store=new String("n4");
		 	
		 	menu=3;
		 } 
		 
		ccc=(FW.list.getSelectedIndex()==id5);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	doc_number=5;
		 	doc_store=new String("doc5");
		 	name_store=new String("n5");
		 	
		 	menu=3;
		 } 
		 
		ccc=(FW.list.getSelectedIndex()==id6);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	doc_number=6;
		 	doc_store=new String("doc6");
		 	name_store=new String("n6");
		 	
		 	menu=3;
		 } 
		 
		ccc=(FW.list.getSelectedIndex()==id7);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	doc_number=7;
		 	doc_store=new String("doc7");
		 	name_store=new String("n7");
		 	
		 	menu=3;
		 } 
		 		
		// After a branch FW.current is already the canvas, so this removes ok from the canvas; the
		// list lost it inside the branch.
		FW.current.removeCommand(ok);		
		Display.getDisplay(FW.fw).setCurrent(canvas);
		FW.current=canvas;
	}



//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////              
	
	
	
	public static void proc()throws Exception
	{	
		// Offers open, edit, rename and back for the document chosen in my_doc; every choice ends
		// with menu at 2, back to the document list.
		FW.list = new List("Документ "+doc_number,List.IMPLICIT);	 
		Display.getDisplay(FW.fw).setCurrent(FW.list);
		FW.current=FW.list;
		FW.list.setCommandListener(FW.fw);
		
		// The ids follow append order: id0 is 0, id2 is 1, id3 is 2 and id4 is 3; there is no id1.
		int id0=FW.list.append("Открыть",Image.createImage("/chtenie.png"));
		
		int id2=FW.list.append("Изменить",Image.createImage("/zapis.png"));
		
		int id3=FW.list.append("Переименовать",Image.createImage("/new_name.png"));
		
		int id4=FW.list.append("Назад",Image.createImage("/nazad.png"));
		
		
		Command ok = new Command("\u041e\u041a", Command.SCREEN, 1);
    	FW.current.addCommand(ok);
    			
    	canvas.repaint();
		canvas.serviceRepaints();

		
		boolean ccc=true;
		
		while(ccc)			
		{
			Thread.sleep(100);
									
			Command select = FW.lastCommand;
											
	   		FW.lastCommand = null;
		 	
	   		ccc=(select!=ok);
		}
		
		 ccc=(FW.list.getSelectedIndex()==id0);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
			
			// chten, zapis and new_nam each set menu to 2 before returning.
			chten();
		 }
		 
		 ccc=(FW.list.getSelectedIndex()==id2);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	zapis();
		 }
		 
		 ccc=(FW.list.getSelectedIndex()==id3);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	new_nam();
		 } 
		 
		 ccc=(FW.list.getSelectedIndex()==id4);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	menu=2;
		 }
		 		 
		FW.current.removeCommand(ok);		
		Display.getDisplay(FW.fw).setCurrent(canvas);
		FW.current=canvas; 
	}
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	
	

	public static void chten()throws Exception
	{	
	    // Loads record 1 of the selected document store into doc_text, which zapis later uses as
	    // the starting text.
	    M.rs=RS.open(doc_store);		    			    
	    					
	    M.doc_text=RS.read(M.rs, 1);
	    
	    RS.close(M.rs);
		
		white();
		
		Display.getDisplay(FW.fw).setCurrent(FW.form); 
		FW.current=FW.form;
		
		Command back = new Command("Назад", Command.EXIT, 1);
		FW.current.addCommand(back);
		
		// The form shows, in order, the heading with the document number, a divider image and the
		// text.
		FW.form.append("Документ "+doc_number);

		FW.form.append(Image.createImage("/line.png"));
		 
		FW.form.append(doc_text);
		 	    
		canvas.repaint();
		canvas.serviceRepaints();
	
	
		boolean ccc=true;
		
		// wait for any command
		while(ccc)			
		{
			Thread.sleep(100);
									
			Command select = FW.lastCommand;
											
	   		FW.lastCommand = null;
		 	
	   		// Any command ends this wait, not only back.
	   		ccc=(select==null);
		}
		
		FW.current.removeCommand(back);
		FW.form = new Form(new String());
		FW.form.setCommandListener(FW.fw);
		Display.getDisplay(FW.fw).setCurrent(FW.form);
		FW.current=FW.form;		 	
		 	  	 
		Display.getDisplay(FW.fw).setCurrent(canvas);
		FW.current=canvas;
		
		// Returns to the document list.
		menu=2;
	}
		
		
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	
	
	
	public static void zapis()throws Exception
	{  
		// The box starts with doc_text, which is only loaded by chten or set by a save, so editing
		// before opening starts with an empty string at program start or with the last document
		// read or saved. TextBox throws IllegalArgumentException if that text exceeds the
		// 400-character limit.
		FW.textBox = new TextBox("Документ "+doc_number,doc_text, 400, TextField.ANY);
	    Display.getDisplay(FW.fw).setCurrent(FW.textBox);
		FW.current=FW.textBox;
	    FW.textBox.setCommandListener(FW.fw);
	    	
	    Command input1 = new Command("Запись", Command.SCREEN, 1);
	    FW.current.addCommand(input1);
	    	
	    boolean ccc=true;
	    	
	    while(ccc)
	    {				
	    	Thread.sleep(100);
	    	Command select = FW.lastCommand;
	    	FW.lastCommand = null;
	    	ccc=(select==null);	    	
	    }
	    
	    // Whatever command ended the wait, the box contents are saved.
	    String str = FW.textBox.getString();
		
		M.rs=RS.open(doc_store);	 
		// RS.add stores str and its return value is kept in M.index; record 1, which chten reads,
		// is then overwritten with the same text.
		M.index=RS.add(M.rs,str);
					
		doc_text=str; 
		 
		RS.set(M.rs,doc_text,1);	 
		
		RS.close(M.rs);
		
		FW.current.removeCommand(input1);
	    	
		// No screen switch happens here; my_doc shows its own list next.
		menu=2;  	
	}
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
		
		
	public static void new_nam()throws Exception
	{  
		// Takes a new name of at most 10 characters and stores it as record 1 of the selected name
		// store; my_doc rereads the names, so the list shows it on the next visit.
		FW.textBox = new TextBox("Документ "+doc_number,"", 10, TextField.ANY);
	    Display.getDisplay(FW.fw).setCurrent(FW.textBox);
		FW.current=FW.textBox;
	    FW.textBox.setCommandListener(FW.fw);
	    	
	    Command input1 = new Command("Ввод", Command.SCREEN, 1);
	    FW.current.addCommand(input1);
	    	
	    boolean ccc=true;
	    	
	    while(ccc)
	    {
	    	Thread.sleep(100);
	    	Command select = FW.lastCommand;
	    	FW.lastCommand = null;
	    	ccc=(select==null);	    	
	    }
	    
	    String str = FW.textBox.getString();
		
		M.rs=RS.open(name_store);	 
		M.index=RS.add(M.rs,str);
					
		// doc_name only holds the latest name entered; the list uses doc_name1 to doc_name7.
		doc_name=str; 
		 
		RS.set(M.rs,doc_name,1);	 
		
		RS.close(M.rs);
		
		FW.current.removeCommand(input1);
	    	
		menu=2;  	
	
	}	
		
		
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		
			
	
	public static void vse_chis()throws Exception
	{
		// Deletes the seven document stores but not n1 to n7, so the document list still shows the
		// old names.
		white();
		
		RS.delete("doc1");
		RS.delete("doc2");
		RS.delete("doc3");
		RS.delete("doc4");
		RS.delete("doc5");
		RS.delete("doc6");
		RS.delete("doc7");
		
		// FW.form here is the empty form the calling branch in servis_menu just created.
		Display.getDisplay(FW.fw).setCurrent(FW.form);
		FW.current=FW.form;
		
		Command back = new Command("Назад", Command.EXIT, 1);
		FW.current.addCommand(back);
		
		FW.form.append(Image.createImage("/del_info.png"));
		
		canvas.repaint();
		canvas.serviceRepaints();
	
		boolean ccc=true;
		
		while(ccc)			
		{
			Thread.sleep(100);
									
			Command select = FW.lastCommand;
											
	   		FW.lastCommand = null;
		 	
	   		ccc=(select==null);
		}
		
		FW.current.removeCommand(back); 
		
		FW.form = new Form(new String());
		FW.form.setCommandListener(FW.fw);
		Display.getDisplay(FW.fw).setCurrent(FW.form);
		FW.current=FW.form;		 	
		 	  	 
		Display.getDisplay(FW.fw).setCurrent(canvas);
		FW.current=canvas;
		
		// Returns to the main menu.
		menu=1;

	}
	


//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		

	
	public static void glav_menu()throws Exception
	{
		// Main menu: documents, service, about and exit.
		FW.list = new List("Меню",List.IMPLICIT);	 
		Display.getDisplay(FW.fw).setCurrent(FW.list);
		FW.current=FW.list;
		FW.list.setCommandListener(FW.fw);
		
		// Ids follow append order, not their names: id0 is 0, id1 is 1, id3 is 2 and id2 is 3.
		int id0=FW.list.append("Мои документы",Image.createImage("/doc.png"));
		
		int id1=FW.list.append("Сервис",Image.createImage("/servis.png"));
		
		int id3=FW.list.append("О программе",Image.createImage("/info.png"));
		
		int id2=FW.list.append("Выход",Image.createImage("/exit.png"));
		
		
		Command ok = new Command("\u041e\u041a", Command.SCREEN, 1);
    	FW.current.addCommand(ok);
    			
    	canvas.repaint();
		canvas.serviceRepaints();

		
		boolean ccc=true;
		
		while(ccc)			
		{
			Thread.sleep(100);
									
			Command select = FW.lastCommand;
											
	   		FW.lastCommand = null;
		 	
	   		ccc=(select!=ok);
		}
		
		// The screens called from these branches leave FW.list unchanged, so later comparisons
		// still test the same index and cannot match a second branch.
		ccc=(FW.list.getSelectedIndex()==id3);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
			
			avtor();
		 }
		 
		 ccc=(FW.list.getSelectedIndex()==id0);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	menu=2;
		 }
		 
		 ccc=(FW.list.getSelectedIndex()==id1);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	// menu 4 makes program() call servis_menu next.
		 	menu=4;
		 } 
		 	 
		 ccc=(FW.list.getSelectedIndex()==id2);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		  	
		  	// Exit ends the MIDlet here instead of returning to program().
		  	FW.fw.destroyApp( true );			
			// Joining the current thread blocks it until it is interrupted; the
			// InterruptedException then reaches run(), which does not call destroyApp again.
			Thread.currentThread().join();
			Thread.sleep(1000);
		 }
		 		
		FW.current.removeCommand(ok);		
		Display.getDisplay(FW.fw).setCurrent(canvas);
		FW.current=canvas; 
	}
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
		

	public static void servis_menu()throws Exception
	{ 
		// Service menu: back, show the password, change it, or delete all documents.
		FW.list = new List("Сервис",List.IMPLICIT);	 
		Display.getDisplay(FW.fw).setCurrent(FW.list);
		FW.current=FW.list;
		FW.list.setCommandListener(FW.fw);
		
		int id0=FW.list.append("Назад",Image.createImage("/nazad.png"));
		
		int id1=FW.list.append("Пароль",Image.createImage("/read_pas.png"));
		
		int id2=FW.list.append("Сменить пароль",Image.createImage("/smena_password.png"));
		
		int id3=FW.list.append("Удалить записи",Image.createImage("/ochistka.png"));
		
		Command ok = new Command("\u041e\u041a", Command.SCREEN, 1);
    	FW.current.addCommand(ok);
    			
    	canvas.repaint();
		canvas.serviceRepaints();

		
		boolean ccc=true;
		
		while(ccc)			
		{
			Thread.sleep(100);
									
			Command select = FW.lastCommand;
											
	   		FW.lastCommand = null;
		 	
	   		ccc=(select!=ok);
		}
		
		ccc=(FW.list.getSelectedIndex()==id0);
				
		if(ccc)				 				  				
		{ 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
			
			// Back returns to the main menu.
			menu=1;
		 }
		
		ccc=(FW.list.getSelectedIndex()==id1);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	// password_inf and new_password both set menu to 4, returning to this menu; vse_chis
		 	// sets menu to 1.
		 	password_inf();
		 }
		 
		 ccc=(FW.list.getSelectedIndex()==id2);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	new_password();
		 } 
		 
		 ccc=(FW.list.getSelectedIndex()==id3);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(canvas);
		  	FW.current=canvas;
		 	
		 	vse_chis();
		 } 
		 	 			 
		FW.current.removeCommand(ok);		
		Display.getDisplay(FW.fw).setCurrent(canvas);
		FW.current=canvas; 
	
	}
		

//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	
	
	
	public static void password_inf()throws Exception
	{
		// Reads record 1 of the pas store and shows it on a form; the store stays open while the
		// form is shown and is closed only after the wait.
		M.rs=RS.open("pas");
		
		M.pas=RS.read(M.rs, 1);
		
		
		white();
		
		Display.getDisplay(FW.fw).setCurrent(FW.form); 
		FW.current=FW.form;
		
		Command back = new Command("Назад", Command.EXIT, 1);
		FW.current.addCommand(back);
			
		
		FW.form.append(Image.createImage("/vniman.png"));
		
		FW.form.append("Ваш пароль: ");
		
		// Shows the stored text as read, so a password never set may appear as an empty string
		// here even though protection accepts "0" for it.
		FW.form.append(pas);
		
		canvas.repaint();
		canvas.serviceRepaints();
	
		
		boolean ccc=true;
		
		while(ccc)			
		{
			Thread.sleep(100);
									
			Command select = FW.lastCommand;
											
	   		FW.lastCommand = null;
		 	
	   		ccc=(select==null);
		}
		
		FW.current.removeCommand(back); 
		
		FW.form = new Form(new String());
		FW.form.setCommandListener(FW.fw);
		Display.getDisplay(FW.fw).setCurrent(FW.form);
		FW.current=FW.form;		 	
		 	  	 
		Display.getDisplay(FW.fw).setCurrent(canvas);
		FW.current=canvas;
		
		RS.close(M.rs);
		
		// Returns to the service menu.
		menu=4;
	}
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	
	
	
	public static void new_password()throws Exception
	{
		// The NUMERIC constraint and 10-character limit mean the password is at most 10 digits.
		FW.textBox = new TextBox("Новый пароль","", 10, TextField.NUMERIC);
	    Display.getDisplay(FW.fw).setCurrent(FW.textBox);
		FW.current=FW.textBox;
	    FW.textBox.setCommandListener(FW.fw);
	    
	    Command input1 = new Command("Ввод", Command.SCREEN, 1);
	    FW.current.addCommand(input1);
	    
	    boolean ccc=true;
	    
	    while(ccc)
	    {
	    	Thread.sleep(100);
	    	Command select = FW.lastCommand;
	    	FW.lastCommand = null;
	    	ccc=(select==null);	    	
	    }
	    
	    String str = FW.textBox.getString();
		
		M.rs=RS.open("pas");	 
		M.index=RS.add(M.rs,str);
			
		pas=str; 
		 
		// Record 1 of pas is what protection and password_inf read.
		RS.set(M.rs,pas,1);	 
		
		RS.close(M.rs);
		
		FW.current.removeCommand(input1);
    	
		menu=4;
	}
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	

	public static void protection()throws Exception
	{
		// Expects FW.form to already hold a Form, since program() creates none before calling
		// this.
		Display.getDisplay(FW.fw).setCurrent(FW.form); 
		FW.current=FW.form;
		
		FW.form.append(Image.createImage("/lock.png"));
		
		// The returned value s is what FS.getText later uses to read this field.
		int s=FS.appendField("Введите пароль...","",10,TextField.NUMERIC);
		
		Command ok = new Command("OK", Command.OK, 1);
		FW.current.addCommand(ok);
				
		boolean ccc=true;
		
		while(ccc)
		{
			Thread.sleep(100);
			Command select = FW.lastCommand;
			FW.lastCommand = null;
			// Only the OK command ends the wait; other commands are dropped.
			ccc=(select!=ok);
		}
      	
      	// The entered text is read before the form is replaced below.
      	String p1=FS.getText(s);
      	
      	M.rs=RS.open("pas");
		
		M.pas=RS.read(M.rs, 1);
      	
		FW.current.removeCommand(ok);
		
		RS.close(M.rs);
      	
       	FW.form = new Form(new String());
	    FW.form.setCommandListener(FW.fw);
	    Display.getDisplay(FW.fw).setCurrent(FW.form);
	    FW.current=FW.form;
	    
	    // a stored password that is empty or sorts before "0" counts as "0"
	    if(!(pas.compareTo(""+'0')>0)) pas=new String(""+'0');
      	
   		// compareTo returns 0 only for identical strings. Example: with nothing stored, pas
   		// becomes "0", so entering "0" passes and an empty entry fails; with "1234" stored it is
   		// kept, since it sorts after "0".
   		if(p1.compareTo(pas)==0)
    	{ 	
    		// menu 1 lets program() start at the main menu; this is the only way this method
    		// returns normally.
    		menu=1;
    	}
   		else
      	{
      		Display.getDisplay(FW.fw).setCurrent(canvas); 
			FW.current=canvas;
				
			// The error picture is drawn 10 pixels down and kept for two seconds before the MIDlet
			// exits.
			graphics.drawImage(Image.createImage("/er_pas.png"),0,10, Graphics.TOP|Graphics.LEFT);
    		canvas.repaint();
			canvas.serviceRepaints();
			Thread.sleep(2000);
			
	 		FW.fw.destroyApp( true );			
			Thread.currentThread().join();
			Thread.sleep(1000);
		 }
	}

		
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	
	
	
	public static void avtor()throws Exception
	{
		// Shows the about picture until any command arrives, then returns to the main menu.
		white();
		
		Display.getDisplay(FW.fw).setCurrent(FW.form); 
		FW.current=FW.form;
		
		Command back = new Command("Назад", Command.EXIT, 1);
		FW.current.addCommand(back);
		
		FW.form.append(Image.createImage("/avtor.png"));
		
		canvas.repaint();
		canvas.serviceRepaints();
	
		boolean ccc=true;
		
		while(ccc)			
		{
			Thread.sleep(100);
									
			Command select = FW.lastCommand;
											
	   		FW.lastCommand = null;
		 	
	   		ccc=(select==null);
		}
		
		FW.current.removeCommand(back); 
		
		FW.form = new Form(new String());
		FW.form.setCommandListener(FW.fw);
		Display.getDisplay(FW.fw).setCurrent(FW.form);
		FW.current=FW.form;		 	
		 	  	 
		Display.getDisplay(FW.fw).setCurrent(canvas);
		FW.current=canvas;
			
		menu=1;		
	}
	

//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////		
	
	
				
	public static Random RNG;

	/**
	 * Image that paint copies to the screen.
	 */
	public static Image buffer;
	
	/**
	 * Instance that screens make current whenever they switch back to the canvas.
	 */
	public static M canvas;
	public static Graphics graphics;

	/**
	 * Allocated with 25 zeroed entries in program().
	 */
	public static int[] IC;
		
	public static int last_key;
	public static int held_key;

	/**
	 * Text of the selected document, loaded by chten and replaced by zapis.
	 */
	public static String doc_text;
	/**
	 * Name of the record store holding the selected document's text, "doc1" to "doc7".
	 */
	public static String doc_store;
	/**
	 * Password text read from or written to record 1 of the pas store.
	 */
	public static String pas;
	

	public static String doc_name;
	
	/**
	 * Names read by my_doc for the seven list entries.
	 */
	public static String doc_name1;
	public static String doc_name2;
	public static String doc_name3;
	public static String doc_name4;
	public static String doc_name5;
	public static String doc_name6;
	public static String doc_name7;
	
	/**
	 * Name of the record store holding the selected document's name, "n1" to "n7".
	 */
	public static String name_store;

	/**
	 * Shared handle for the store currently open; each method opens it, uses it and closes it
	 * before another store is opened.
	 */
	public static RecordStore rs;
	/**
	 * Holds the value returned by the most recent RS.add.
	 */
	public static int index;
	
	/**
	 * Number 1 to 7 of the selected document, shown in screen titles; 0 until one is chosen.
	 */
	public static int doc_number;
	// the menu that program() shows next: 1 glav_menu, 2 my_doc, 3 proc, 4 servis_menu
	public static int menu;

        
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	

          
          
	public static void program()throws Exception
	{	
		// Strings start empty rather than null, so title concatenations and the first TextBox in
		// zapis get real text.
		RNG = new Random();
		IC = new int[25];
		last_key=0;
		held_key=0;
		doc_text=new String();
		doc_store=new String();
		pas=new String();
		doc_name=new String();
		doc_name1=new String();
		doc_name2=new String();
		doc_name3=new String();
		doc_name4=new String();
		doc_name5=new String();
		doc_name6=new String();
		doc_name7=new String();
		name_store=new String();
		index=0;
		doc_number=0;

		splash();

		// protection returns only after setting menu to 1; on a wrong password it exits and the
		// thread never comes back here.
		protection();
		
		// every screen sets the menu to show next and returns here, so walking the menus never deepens the stack
		while(menu>0)
		{
			// Any value other than 1, 2 or 3 falls through to servis_menu.
			if(menu==1) glav_menu();
			else if(menu==2) my_doc();
			else if(menu==3) proc();
			else servis_menu();
		}
			 
		// Reached once menu drops to zero or below.
		FW.fw.destroyApp( true );	
			
	}

}
