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

public class M extends Canvas implements Runnable 
{

	public void paint(Graphics g) 
	{
		g.drawImage(I, 0, 0, Graphics.TOP|Graphics.LEFT);
	
	}                                  
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	
	
	
	public void run()
	{
		try
		{
			R();
		}
		catch(Exception e)
		{
			if(!(e instanceof InterruptedException)) FW.fw.destroyApp( true );
		}
	}
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	
	
	
	public void keyPressed(int keyCode)
	{
		KC = keyCode;
		KP = keyCode;
	}
	
	
	public void keyReleased(int keyCode)
	{
		KP = 0;
	}
	
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	
	
	
	public static void screen()throws Exception
	{
			
		Display.getDisplay(FW.fw).setCurrent(T); 
		FW.current=T;

		G.setClip(0,0,255,255);
																
		G.setColor(255,255,255);													
		G.fillRect(0,0,255,255);
				
		T.repaint();
		T.serviceRepaints();
		
		G.setClip(0,0,129,109);
		
		G.drawImage(Image.createImage("/time.png"),0,0, Graphics.TOP|Graphics.LEFT);
		
		T.repaint();
		T.serviceRepaints();
		
		Thread.sleep(3000);
		
		G.drawImage(Image.createImage("/word.png"),0,0, Graphics.TOP|Graphics.LEFT);
		
		T.repaint();
		T.serviceRepaints();
		
		Thread.sleep(3000);
		
		white();
	}

	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	

	public static void white()throws Exception
	{
		Display.getDisplay(FW.fw).setCurrent(T); 
		FW.current=T;

		G.setColor(255,255,255);
		G.fillRect(0, 0, 129, 109);
		T.repaint();
		T.serviceRepaints();
																
		G.setClip(0,0,129,109);
	}
 	
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	 
	
	
	
	public static void my_doc()throws Exception   
	{
		Command item = new Command(new String(), Command.SCREEN, 1);				
		Command back = new Command(new String(), Command.SCREEN, 1);
		
		M.rs=RS.open("n1");					
		
		String s1=RS.read(M.rs, 1);	
		M.countname1=new String(s1);
		RS.close(M.rs);
		
		M.rs=RS.open("n2");
	
		String s2=RS.read(M.rs, 1);	
		M.countname2=new String(s2);
		RS.close(M.rs);
		
		M.rs=RS.open("n3");
		
		String s3=RS.read(M.rs, 1);	
		M.countname3=new String(s3);
		RS.close(M.rs);
		
		M.rs=RS.open("n4");
		
		String s4=RS.read(M.rs, 1);	
		M.countname4=new String(s4);
		RS.close(M.rs);
		
		M.rs=RS.open("n5");
		
		String s5=RS.read(M.rs, 1);	
		M.countname5=new String(s5);
		RS.close(M.rs);
		
		M.rs=RS.open("n6");
		
		String s6=RS.read(M.rs, 1);	
		M.countname6=new String(s6);
		RS.close(M.rs);
		
		M.rs=RS.open("n7");
		
		String s7=RS.read(M.rs, 1);	
		M.countname7=new String(s7);
		
		RS.close(M.rs);
		
		
		FW.list = new List("Мои документы",List.IMPLICIT);	 
		Display.getDisplay(FW.fw).setCurrent(FW.list);
		FW.current=FW.list;
		FW.list.setCommandListener(FW.fw);
		
		int id0=FW.list.append("Назад",Image.createImage("/nazad.png"));
		
		int id1=FW.list.append("1) "+countname1,Image.createImage("/word2.png"));
		
		int id2=FW.list.append("2) "+countname2,Image.createImage("/word2.png"));
		
		int id3=FW.list.append("3) "+countname3,Image.createImage("/word2.png"));
		
		int id4=FW.list.append("4) "+countname4,Image.createImage("/word2.png"));
		
		int id5=FW.list.append("5) "+countname5,Image.createImage("/word2.png"));
		
		int id6=FW.list.append("6) "+countname6,Image.createImage("/word2.png"));
		
		int id7=FW.list.append("7) "+countname7,Image.createImage("/word2.png"));
		
		
		Command ok = new Command("\u041e\u041a", Command.SCREEN, 1);
    	FW.current.addCommand(ok);
    			
    	T.repaint();
		T.serviceRepaints();

		
		boolean ccc=true;
		
		// wait until the OK command is chosen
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
		 	y=1;
		 	new_=new String("doc1");
		 	graf=new String("n1");
		 	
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
		 	y=2;
		 	new_=new String("doc2");
		 	graf=new String("n2");
		 	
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
		 	y=3;
		 	new_=new String("doc3");
		 	graf=new String("n3");
		 	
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
		 	y=4;
		 	new_=new String("doc4");
		 	graf=new String("n4");
		 	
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
		 	y=5;
		 	new_=new String("doc5");
		 	graf=new String("n5");
		 	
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
		 	y=6;
		 	new_=new String("doc6");
		 	graf=new String("n6");
		 	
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
		 	y=7;
		 	new_=new String("doc7");
		 	graf=new String("n7");
		 	
		 	menu=3;
		 } 
		 		
		FW.current.removeCommand(ok);		
		Display.getDisplay(FW.fw).setCurrent(T);
		FW.current=T;
	}



//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////              
	
	
	
	public static void proc()throws Exception
	{	
		Command back = new Command(new String(), Command.SCREEN, 1);
		Command item = new Command(new String(), Command.SCREEN, 1);
		
		FW.list = new List("Документ "+y,List.IMPLICIT);	 
		Display.getDisplay(FW.fw).setCurrent(FW.list);
		FW.current=FW.list;
		FW.list.setCommandListener(FW.fw);
		
		int id0=FW.list.append("Открыть",Image.createImage("/chtenie.png"));
		
		int id2=FW.list.append("Изменить",Image.createImage("/zapis.png"));
		
		int id3=FW.list.append("Переименовать",Image.createImage("/new_name.png"));
		
		int id4=FW.list.append("Назад",Image.createImage("/nazad.png"));
		
		
		Command ok = new Command("\u041e\u041a", Command.SCREEN, 1);
    	FW.current.addCommand(ok);
    			
    	T.repaint();
		T.serviceRepaints();

		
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
			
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
		 	menu=2;
		 }
		 		 
		FW.current.removeCommand(ok);		
		Display.getDisplay(FW.fw).setCurrent(T);
		FW.current=T; 
	}
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	
	

	public static void chten()throws Exception
	{	
		Command stop = new Command(new String(), Command.SCREEN, 1);
	 	
	    M.rs=RS.open(new_);		    			    
	    					
	    String s1=RS.read(M.rs, 1);	
	    M.countstr=new String(s1);
	    
	    RS.close(M.rs);
		
		white();
		
		Display.getDisplay(FW.fw).setCurrent(FW.form); 
		FW.current=FW.form;
		
		Command back = new Command("Назад", Command.EXIT, 1);
		FW.current.addCommand(back);
		
		FW.form.append("Документ "+y);

		FW.form.append(Image.createImage("/line.png"));
		 
		FW.form.append(countstr);
		 	    
		T.repaint();
		T.serviceRepaints();
	
	
		boolean ccc=true;
		
		// wait for any command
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
		 	  	 
		Display.getDisplay(FW.fw).setCurrent(T);
		FW.current=T;
		
		menu=2;
	}
		
		
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	
	
	
	public static void zapis()throws Exception
	{  
		Command input = new Command(new String(), Command.SCREEN, 1);
		
		String str=new String();
		
		FW.textBox = new TextBox("Документ "+y,countstr, 400, TextField.ANY);
	    Display.getDisplay(FW.fw).setCurrent(FW.textBox);
		FW.current=FW.textBox;
	    FW.textBox.setCommandListener(FW.fw);
	    	
	    Command input1 = new Command("Запись", Command.SCREEN, 1);
	    FW.current.addCommand(input1);
	    	
	    str = FW.textBox.getString();
	    str = new String(str);
	    	
	    boolean ccc=true;
	    	
	    while(ccc)
	    {				
	    	Thread.sleep(100);
	    	Command select = FW.lastCommand;
	    	FW.lastCommand = null;
	    	ccc=(select==null);	    	
	    }
	    
	    str = FW.textBox.getString();
		str = new String(str);
		
		M.rs=RS.open(new_);	 
		M.index=RS.add(M.rs,str);
					
		countstr=new String(str); 
		 
		RS.set(M.rs,countstr,1);	 
		
		RS.close(M.rs);
		
		FW.current.removeCommand(input1);
	    	
		menu=2;  	
	}
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
		
		
	public static void new_nam()throws Exception
	{  
		Command input = new Command(new String(), Command.SCREEN, 1);
		
		
		String str=new String();
		
		FW.textBox = new TextBox("Документ "+y,"", 10, TextField.ANY);
	    Display.getDisplay(FW.fw).setCurrent(FW.textBox);
		FW.current=FW.textBox;
	    FW.textBox.setCommandListener(FW.fw);
	    	
	    Command input1 = new Command("Ввод", Command.SCREEN, 1);
	    FW.current.addCommand(input1);
	    	
	    str = FW.textBox.getString();
	    str = new String(str);
	    	
	    boolean ccc=true;
	    	
	    while(ccc)
	    {
	    	Thread.sleep(100);
	    	Command select = FW.lastCommand;
	    	FW.lastCommand = null;
	    	ccc=(select==null);	    	
	    }
	    
	    str = FW.textBox.getString();
		str = new String(str);
		
		M.rs=RS.open(graf);	 
		M.index=RS.add(M.rs,str);
					
		countname=new String(str); 
		 
		RS.set(M.rs,countname,1);	 
		
		RS.close(M.rs);
		
		FW.current.removeCommand(input1);
	    	
		menu=2;  	
	
	}	
		
		
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		
			
	
	public static void vse_chis()throws Exception
	{
		Command stop = new Command(new String(), Command.SCREEN, 1);
		
		white();
		
		RS.delete("doc1");
		RS.delete("doc2");
		RS.delete("doc3");
		RS.delete("doc4");
		RS.delete("doc5");
		RS.delete("doc6");
		RS.delete("doc7");
		
		Display.getDisplay(FW.fw).setCurrent(FW.form);
		FW.current=FW.form;
		
		Command back = new Command("Назад", Command.EXIT, 1);
		FW.current.addCommand(back);
		
		FW.form.append(Image.createImage("/del_info.png"));
		
		T.repaint();
		T.serviceRepaints();
	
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
		 	  	 
		Display.getDisplay(FW.fw).setCurrent(T);
		FW.current=T;
		
		menu=1;

	}
	


//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		

	
	public static void glav_menu()throws Exception
	{
		Command item = new Command(new String(), Command.SCREEN, 1);				
		Command back = new Command(new String(), Command.SCREEN, 1);
		
		FW.list = new List("Меню",List.IMPLICIT);	 
		Display.getDisplay(FW.fw).setCurrent(FW.list);
		FW.current=FW.list;
		FW.list.setCommandListener(FW.fw);
		
		int id0=FW.list.append("Мои документы",Image.createImage("/doc.png"));
		
		int id1=FW.list.append("Сервис",Image.createImage("/servis.png"));
		
		int id3=FW.list.append("О программе",Image.createImage("/info.png"));
		
		int id2=FW.list.append("Выход",Image.createImage("/exit.png"));
		
		
		Command ok = new Command("\u041e\u041a", Command.SCREEN, 1);
    	FW.current.addCommand(ok);
    			
    	T.repaint();
		T.serviceRepaints();

		
		boolean ccc=true;
		
		while(ccc)			
		{
			Thread.sleep(100);
									
			Command select = FW.lastCommand;
											
	   		FW.lastCommand = null;
		 	
	   		ccc=(select!=ok);
		}
		
		ccc=(FW.list.getSelectedIndex()==id3);
				
		 if(ccc)				 				  				
		 { 					
		 	FW.current.removeCommand(ok);
		 	
		 	FW.form = new Form(new String());
		 	FW.form.setCommandListener(FW.fw);
		 	Display.getDisplay(FW.fw).setCurrent(FW.form);
		 	FW.current=FW.form;		 	
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
			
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		  	
		  	FW.fw.destroyApp( true );			
			Thread.currentThread().join();
			Thread.sleep(1000);
		 }
		 		
		FW.current.removeCommand(ok);		
		Display.getDisplay(FW.fw).setCurrent(T);
		FW.current=T; 
	}
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
		

	public static void servis_menu()throws Exception
	{ 
		Command item = new Command(new String(), Command.SCREEN, 1);				
		Command back = new Command(new String(), Command.SCREEN, 1);
		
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
    			
    	T.repaint();
		T.serviceRepaints();

		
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
			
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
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
		 	  	 
		 	Display.getDisplay(FW.fw).setCurrent(T);
		  	FW.current=T;
		 	
		 	vse_chis();
		 } 
		 	 			 
		FW.current.removeCommand(ok);		
		Display.getDisplay(FW.fw).setCurrent(T);
		FW.current=T; 
	
	}
		

//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	
	
	
	public static void password_inf()throws Exception
	{
		Command item = new Command(new String(), Command.SCREEN, 1);
		
		M.rs=RS.open("pas");
		
		String s1=RS.read(M.rs, 1);	
		M.pas=new String(s1);
		
		
		white();
		
		Display.getDisplay(FW.fw).setCurrent(FW.form); 
		FW.current=FW.form;
		
		Command back = new Command("Назад", Command.EXIT, 1);
		FW.current.addCommand(back);
			
		
		FW.form.append(Image.createImage("/vniman.png"));
		
		FW.form.append("Ваш пароль: ");
		
		FW.form.append(pas);
		
		T.repaint();
		T.serviceRepaints();
	
		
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
		 	  	 
		Display.getDisplay(FW.fw).setCurrent(T);
		FW.current=T;
		
		RS.close(M.rs);
		
		menu=4;
	}
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	
	
	
	public static void new_password()throws Exception
	{
		Command input = new Command(new String(), Command.SCREEN, 1);		
		
		String str=new String();

		FW.textBox = new TextBox("Новый пароль","", 10, TextField.NUMERIC);
	    Display.getDisplay(FW.fw).setCurrent(FW.textBox);
		FW.current=FW.textBox;
	    FW.textBox.setCommandListener(FW.fw);
	    
	    Command input1 = new Command("Ввод", Command.SCREEN, 1);
	    FW.current.addCommand(input1);
	    
	    str = FW.textBox.getString();
	    str = new String(str);
	    
	    boolean ccc=true;
	    
	    while(ccc)
	    {
	    	Thread.sleep(100);
	    	Command select = FW.lastCommand;
	    	FW.lastCommand = null;
	    	ccc=(select==null);	    	
	    }
	    
	    str = FW.textBox.getString();
		str = new String(str);
		
		M.rs=RS.open("pas");	 
		M.index=RS.add(M.rs,str);
			
		pas=new String(str); 
		 
		RS.set(M.rs,pas,1);	 
		
		RS.close(M.rs);
		
		FW.current.removeCommand(input1);
    	
		menu=4;
	}
	
	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	

	public static void protection()throws Exception
	{
		Command item = new Command(new String(), Command.SCREEN, 1);
		
		String str=new String();
		
		Display.getDisplay(FW.fw).setCurrent(FW.form); 
		FW.current=FW.form;
		
		FW.form.append(Image.createImage("/lock.png"));
		
		int s=FS.appendField("Введите пароль...","",10,TextField.NUMERIC);
		
		Command ok = new Command("OK", Command.OK, 1);
		FW.current.addCommand(ok);
				
		boolean ccc=true;
		
		while(ccc)
		{
			Thread.sleep(100);
			Command select = FW.lastCommand;
			FW.lastCommand = null;
			ccc=(select!=ok);
		}
      	
      	String p1=FS.getText(s);
      	p1=new String(p1);
      	
      	M.rs=RS.open("pas");
		
		String s1=RS.read(M.rs, 1);	
		M.pas=new String(s1);
      	
		FW.current.removeCommand(ok);
		
		RS.close(M.rs);
      	
       	FW.form = new Form(new String());
	    FW.form.setCommandListener(FW.fw);
	    Display.getDisplay(FW.fw).setCurrent(FW.form);
	    FW.current=FW.form;
	    
	    // a stored password that is empty or sorts before "0" counts as "0"
	    if(!(pas.compareTo(""+'0')>0)) pas=new String(""+'0');
      	
   		if(p1.compareTo(pas)==0)
    	{ 	
    		menu=1;
    	}
   		else
      	{
      		Display.getDisplay(FW.fw).setCurrent(T); 
			FW.current=T;
				
			G.drawImage(Image.createImage("/er_pas.png"),0,10, Graphics.TOP|Graphics.LEFT);
    		T.repaint();
			T.serviceRepaints();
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
		Command stop = new Command(new String(), Command.SCREEN, 1);
		
		white();
		
		Display.getDisplay(FW.fw).setCurrent(FW.form); 
		FW.current=FW.form;
		
		Command back = new Command("Назад", Command.EXIT, 1);
		FW.current.addCommand(back);
		
		FW.form.append(Image.createImage("/avtor.png"));
		
		T.repaint();
		T.serviceRepaints();
	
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
		 	  	 
		Display.getDisplay(FW.fw).setCurrent(T);
		FW.current=T;
			
		menu=1;		
	}
	

//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////		
	
	
				
	public static Random RNG;

	public static Image I;
	
	public static M T;
	public static Graphics G;

	public static int[] IC;
		
	public static int KC;
	public static int KP;

	public static String countstr;
	public static String new_;
	public static String pas;
	

	public static String countname;
	
	public static String countname1;
	public static String countname2;
	public static String countname3;
	public static String countname4;
	public static String countname5;
	public static String countname6;
	public static String countname7;
	
	public static String graf;

	public static RecordStore rs;
	public static int index;
	
	public static int y;
	// the menu that R shows next: 1 glav_menu, 2 my_doc, 3 proc, 4 servis_menu
	public static int menu;

        
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	

          
          
	public static void R()throws Exception
	{	
		RNG = new Random();
		IC = new int[25];
		KC=0;
		KP=0;
		countstr=new String();
		new_=new String();
		pas=new String();
		countname=new String();
		countname1=new String();
		countname2=new String();
		countname3=new String();
		countname4=new String();
		countname5=new String();
		countname6=new String();
		countname7=new String();
		graf=new String();
		index=0;
		y=0;

		screen();

		protection();
		
		// every screen sets the menu to show next and returns here, so walking the menus never deepens the stack
		while(menu>0)
		{
			if(menu==1) glav_menu();
			else if(menu==2) my_doc();
			else if(menu==3) proc();
			else servis_menu();
		}
			 
		FW.fw.destroyApp( true );	
			
	}

}
