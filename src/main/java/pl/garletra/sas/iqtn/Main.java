/*
 * Runs a 39-question picture test on one screen. Each question is a drawing with eight image
 * buttons, and the score counts presses that match the praw answer key. The position licznik, the
 * visited flags bylo, the score suma and the flags log, log2 and log4 live in fields. They are
 * copied to SharedPreferences after every answer or skip, so onCreate and onStart reload the test
 * where it was left. An answer goes through przycisk, which marks the question and then either
 * moves to the next unvisited one or clears storage and opens Result; a skip moves on without
 * marking. pytanie must run after any change to licznik to redraw the screen.
 */
package pl.garletra.sas.iqtn;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * praw holds, for each display position 0..38, the number (1..8) of the button that scores. It is
 * indexed by licznik, the position on screen, not by the drawable suffix. The click listeners are
 * field initializers, so they exist before onCreate attaches them.
 */
public class Main extends Activity {	
	//odpowiedzi poprawne do pytań
	static int[] praw={4,2,6,7,1,2,8,5,8,3,1,6,4,2,8,3,6,5,5,2,7,1,4,8,8,1,2,7,4,1,5,5,7,3,7,6,8,6,2}; 
	/**
	 * One flag per display position: 0 means not yet answered, 1 means answered. It is stored
	 * under the keys "bylo0" to "bylo38".
	 */
	private int[] bylo= new int[39];  //logi do odwiedzonych pytań
	/**
	 * Current display position, 0..38; the screen shows licznik+1 of 39.
	 */
	private int licznik;                //numer pytania
	private ImageView test; //obecny rysunek
	/**
	 * Button butN is wired to listenerN, which counts it as answer N when compared with praw.
	 */
	private ImageButton but1,but2,but3,but4,but5,but6,but7,but8; //przyciski
	/**
	 * log becomes 1 once the walk has passed the last question, and only then does przycisk count
	 * visited flags. log2 becomes 2 when the test is finished, which stops saving and further
	 * navigation. log3 is a scratch flag for whether the forward scan found an unvisited question,
	 * and it is not stored. log4 becomes 1 to make every answer and skip click do nothing. suma2
	 * is a scratch count of visited flags.
	 */
	int log,log3,log2,log4,suma2;
	/**
	 * Number of correct answers so far. Being static, it is one value for the class and can be
	 * read from other classes without an instance.
	 */
	static int suma=0; 
	/**
	 * nowy restarts the test, skip moves on without answering, and info opens the help dialog.
	 */
	private Button skip,info,nowy; //przyciski. info-informacja o aplikacji
	/**
	 * Shows the position as text such as "7/39".
	 */
	private TextView tv2; //numerek - aktualne numer pytaniania
	
	
	/**
	 * Opened in onCreate before any load or save, so every method that touches it must run after
	 * that point.
	 */
	private SharedPreferences preferences;
	/**
	 * Name of the private preferences file that holds the whole test state.
	 */
	public static final String MY_PREFERENCES = "myPreferences";
	
	/**
	 * Called by the managed-dialog mechanism for showDialog(1). id is not checked, so any id gets
	 * this same information dialog.
	 */
	@Override
	protected Dialog onCreateDialog(int id) { //wywoanie okienka info
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("The level of difficulty of the questions increases gradually.\n\nIf you find two logical answers to one question you should choose the simplest answer.\n\nWrong answers do not influence your result.");
		// The listener does nothing; pressing an AlertDialog button closes the dialog on its own.
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which
							) {
					}
				});
		AlertDialog dialog = builder.create(); //okienko informacji
		return dialog;
	}
	
	/**
	 * Bound to the info button in onCreate. The id 1 passed on is ignored by onCreateDialog.
	 */
	private View.OnClickListener infolistener = new View.OnClickListener() { //okienko informacji
		@Override
		public void onClick(View v) {
			showDialog(1);
			}
	};
	
	/**
	 * Writes zeros for every stored key and commits them. It changes only storage: the fields,
	 * including the static suma, keep their values until fillUIFromPreferences reads the zeros
	 * back.
	 */
	private void zerowanie(){ //zerowanie danych
		SharedPreferences.Editor	preferencesEditor = preferences.edit();
		preferencesEditor.putInt("licznik", 0);
		preferencesEditor.putInt("suma", 0);
		preferencesEditor.putInt("suma2", 0);
		preferencesEditor.putInt("log", 0);
		preferencesEditor.putInt("log2", 0);
		preferencesEditor.putInt("log4", 0);
		preferencesEditor.putInt("bylo0", 0);
		preferencesEditor.putInt("bylo1", 0);
		preferencesEditor.putInt("bylo2", 0);
		preferencesEditor.putInt("bylo3", 0);
		preferencesEditor.putInt("bylo4", 0);
		preferencesEditor.putInt("bylo5", 0);
		preferencesEditor.putInt("bylo6", 0);
		preferencesEditor.putInt("bylo7", 0);
		preferencesEditor.putInt("bylo8", 0);
		preferencesEditor.putInt("bylo9", 0);
		preferencesEditor.putInt("bylo10", 0);
		preferencesEditor.putInt("bylo11", 0);
		preferencesEditor.putInt("bylo12", 0);
		preferencesEditor.putInt("bylo13", 0);
		preferencesEditor.putInt("bylo14", 0);
		preferencesEditor.putInt("bylo15", 0);
		preferencesEditor.putInt("bylo16", 0);
		preferencesEditor.putInt("bylo17", 0);
		preferencesEditor.putInt("bylo18", 0);
		preferencesEditor.putInt("bylo19", 0);
		preferencesEditor.putInt("bylo20", 0);
		preferencesEditor.putInt("bylo21", 0);
		preferencesEditor.putInt("bylo22", 0);
		preferencesEditor.putInt("bylo23", 0);
		preferencesEditor.putInt("bylo24", 0);
		preferencesEditor.putInt("bylo25", 0);
		preferencesEditor.putInt("bylo26", 0);
		preferencesEditor.putInt("bylo27", 0);
		preferencesEditor.putInt("bylo28", 0);
		preferencesEditor.putInt("bylo29", 0);
		preferencesEditor.putInt("bylo30", 0);
		preferencesEditor.putInt("bylo31", 0);
		preferencesEditor.putInt("bylo32", 0);
		preferencesEditor.putInt("bylo33", 0);
		preferencesEditor.putInt("bylo34", 0);
		preferencesEditor.putInt("bylo35", 0);
		preferencesEditor.putInt("bylo36", 0);
		preferencesEditor.putInt("bylo37", 0);
		preferencesEditor.putInt("bylo38", 0);
		// commit writes synchronously, so the zeros are stored before koniec or
		// fillUIFromPreferences runs next.
		preferencesEditor.commit();
	}
	
	/**
	 * Copies the fields to storage under the same key names that zerowanie clears and
	 * fillUIFromPreferences reads. The three key lists must stay identical, or a value will be
	 * lost across restarts. log3 is not stored because it is recomputed on every scan.
	 */
	private void zapiszust(){//zapisu stanu
		SharedPreferences.Editor	preferencesEditor = preferences.edit();
		preferencesEditor.putInt("licznik", licznik);
		preferencesEditor.putInt("suma", suma);
		preferencesEditor.putInt("suma2", suma2);
		preferencesEditor.putInt("log", log);
		preferencesEditor.putInt("log2", log2);
		preferencesEditor.putInt("log4", log4);
		// Each element of bylo goes to a key built as "bylo" plus its index, so bylo[38] is stored
		// as "bylo38".
		preferencesEditor.putInt("bylo0", bylo[0]);
		preferencesEditor.putInt("bylo1", bylo[1]);
		preferencesEditor.putInt("bylo2", bylo[2]);
		preferencesEditor.putInt("bylo3", bylo[3]);
		preferencesEditor.putInt("bylo4", bylo[4]);
		preferencesEditor.putInt("bylo5", bylo[5]);
		preferencesEditor.putInt("bylo6", bylo[6]);
		preferencesEditor.putInt("bylo7", bylo[7]);
		preferencesEditor.putInt("bylo8", bylo[8]);
		preferencesEditor.putInt("bylo9", bylo[9]);
		preferencesEditor.putInt("bylo10", bylo[10]);
		preferencesEditor.putInt("bylo11", bylo[11]);
		preferencesEditor.putInt("bylo12", bylo[12]);
		preferencesEditor.putInt("bylo13", bylo[13]);
		preferencesEditor.putInt("bylo14", bylo[14]);
		preferencesEditor.putInt("bylo15", bylo[15]);
		preferencesEditor.putInt("bylo16", bylo[16]);
		preferencesEditor.putInt("bylo17", bylo[17]);
		preferencesEditor.putInt("bylo18", bylo[18]);
		preferencesEditor.putInt("bylo19", bylo[19]);
		preferencesEditor.putInt("bylo20", bylo[20]);
		preferencesEditor.putInt("bylo21", bylo[21]);
		preferencesEditor.putInt("bylo22", bylo[22]);
		preferencesEditor.putInt("bylo23", bylo[23]);
		preferencesEditor.putInt("bylo24", bylo[24]);
		preferencesEditor.putInt("bylo25", bylo[25]);
		preferencesEditor.putInt("bylo26", bylo[26]);
		preferencesEditor.putInt("bylo27", bylo[27]);
		preferencesEditor.putInt("bylo28", bylo[28]);
		preferencesEditor.putInt("bylo29", bylo[29]);
		preferencesEditor.putInt("bylo30", bylo[30]);
		preferencesEditor.putInt("bylo31", bylo[31]);
		preferencesEditor.putInt("bylo32", bylo[32]);
		preferencesEditor.putInt("bylo33", bylo[33]);
		preferencesEditor.putInt("bylo34", bylo[34]);
		preferencesEditor.putInt("bylo35", bylo[35]);
		preferencesEditor.putInt("bylo36", bylo[36]);
		preferencesEditor.putInt("bylo37", bylo[37]);
		preferencesEditor.putInt("bylo38", bylo[38]);		
		// Saved synchronously after each click, so a process kill right after a click keeps that
		// click's state.
		preferencesEditor.commit();
	}
	
	/**
	 * Despite its name, this only reads fields from storage and does not touch any view; pytanie
	 * must be called afterwards to redraw. Missing keys read as 0, so a first run starts at
	 * position 0 with nothing visited and a score of 0.
	 */
	private void fillUIFromPreferences(){//wczytanie stanu
		licznik =  preferences.getInt("licznik", 0);
		suma = preferences.getInt("suma", 0);
		suma2=preferences.getInt("suma2", 0);
		log=preferences.getInt("log", 0);
		log2=preferences.getInt("log2", 0);
		log4=preferences.getInt("log4", 0);
		// Restores the visited flags one key per index, matching the keys written in zapiszust.
		bylo[0]= preferences.getInt("bylo0", 0);
		bylo[1]= preferences.getInt("bylo1", 0);
		bylo[2]= preferences.getInt("bylo2", 0);
		bylo[3]= preferences.getInt("bylo3", 0);
		bylo[4]= preferences.getInt("bylo4", 0);
		bylo[5]= preferences.getInt("bylo5", 0);
		bylo[6]= preferences.getInt("bylo6", 0);
		bylo[7]= preferences.getInt("bylo7", 0);
		bylo[8]= preferences.getInt("bylo8", 0);
		bylo[9]= preferences.getInt("bylo9", 0);
		bylo[10]=preferences.getInt("bylo10", 0);
		bylo[11]=preferences.getInt("bylo11", 0);
		bylo[12]=preferences.getInt("bylo12", 0);
		bylo[13]=preferences.getInt("bylo13", 0);
		bylo[14]=preferences.getInt("bylo14", 0);
		bylo[15]=preferences.getInt("bylo15", 0);
		bylo[16]=preferences.getInt("bylo16", 0);
		bylo[17]=preferences.getInt("bylo17", 0);
		bylo[18]=preferences.getInt("bylo18", 0);
		bylo[19]=preferences.getInt("bylo19", 0);
		bylo[20]=preferences.getInt("bylo20", 0);
		bylo[21]=preferences.getInt("bylo21", 0);
		bylo[22]=preferences.getInt("bylo22", 0);
		bylo[23]=preferences.getInt("bylo23", 0);
		bylo[24]=preferences.getInt("bylo24", 0);
		bylo[25]=preferences.getInt("bylo25", 0);
		bylo[26]=preferences.getInt("bylo26", 0);
		bylo[27]=preferences.getInt("bylo27", 0);
		bylo[28]=preferences.getInt("bylo28", 0);
		bylo[29]=preferences.getInt("bylo29", 0);
		bylo[30]=preferences.getInt("bylo30", 0);
		bylo[31]=preferences.getInt("bylo31", 0);
		bylo[32]=preferences.getInt("bylo32", 0);
		bylo[33]=preferences.getInt("bylo33", 0);
		bylo[34]=preferences.getInt("bylo34", 0);
		bylo[35]=preferences.getInt("bylo35", 0);
		bylo[36]=preferences.getInt("bylo36", 0);
		bylo[37]=preferences.getInt("bylo37", 0);
		bylo[38]=preferences.getInt("bylo38", 0);
	}
	

	/**
	 * Finds every view, loads the saved state, draws the current question and attaches the
	 * listeners. pytanie uses tv2, test and all eight image buttons, so it must run only after all
	 * of them are looked up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) { //po wywołaniu aplikacji
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Must come before fillUIFromPreferences below, which reads from this object.
		preferences = getSharedPreferences(MY_PREFERENCES,MODE_PRIVATE);
		//wstawienie reklamy google
		AdView adView = (AdView)this.findViewById(R.id.adView);
		// Requests an ad into the AdView declared in the main layout.
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		//zerowanie
		tv2=(TextView) findViewById(R.id.textView2); 
		// Sets the state fields to a fresh test. fillUIFromPreferences then reassigns each of them
		// from storage, so these values remain only for keys that were never saved.
		log4=0;
		for(int a=0; a<39; a++){
			bylo[a]=0;
		}
		suma=0;
		suma2=0;
		licznik=0;
		log=0;
		log2=0;
		// Loads the saved state before pytanie so the screen opens at the stored position.
		fillUIFromPreferences(); //ładowanie stanu programu
		//inicjalizacja przycisków
		skip=(Button) findViewById(R.id.button1); 
		info=(Button) findViewById(R.id.button2);
		nowy=(Button) findViewById(R.id.button3);
		//obrazy przycisków
		but1=(ImageButton) findViewById(R.id.imageButton1);
		but2=(ImageButton) findViewById(R.id.imageButton2);	
		but3=(ImageButton) findViewById(R.id.imageButton3);	
		but4=(ImageButton) findViewById(R.id.imageButton4);	
		but5=(ImageButton) findViewById(R.id.imageButton5);	
		but6=(ImageButton) findViewById(R.id.imageButton6);	
		but7=(ImageButton) findViewById(R.id.imageButton7);	
		but8=(ImageButton) findViewById(R.id.imageButton8);	
		test=(ImageView) findViewById(R.id.imageView1); //obecny rysunek
		// Draws the question for the loaded licznik. This is the first draw; onStart draws again
		// right after.
		pytanie();
		
		//Nasłuchiwania
		nowy.setOnClickListener(nowylistener);
		// The skip button uses the plain listener, which advances without marking the question as
		// answered.
		skip.setOnClickListener(listener);
		info.setOnClickListener(infolistener);
		
		// Each image button gets its own listener because the answer number is fixed inside each
		// listener, not read from the view.
		but1.setOnClickListener(listener1);
		but2.setOnClickListener(listener2);
		but3.setOnClickListener(listener3);
		but4.setOnClickListener(listener4);
		but5.setOnClickListener(listener5);
		but6.setOnClickListener(listener6);
		but7.setOnClickListener(listener7);
		but8.setOnClickListener(listener8);
		
	}

	/**
	 * Runs after onCreate and again when the activity comes back into view, for example after
	 * leaving Result. Reloading here picks up the zeros that zerowanie stored at the end of a
	 * test, so the user returns to "1/39" with a score of 0.
	 */
	@Override
	protected void onStart() { //po wywołaniu onCreate
		super.onStart();
		//odczyt z pamięci wewnętrznej parametrów
		fillUIFromPreferences();
		pytanie();
    	
    }
	/**
	 * Saves nothing here; zapiszust already ran after each click, so the stored state is current.
	 */
	@Override
	protected void onStop(){
		super.onStop();	
	}
	
	/**
	 * Opens the Result activity through an explicit intent. It is called only from przycisk, after
	 * zerowanie has cleared storage.
	 */
	public void koniec(){
		Intent intent = new Intent(Main.this,Result.class);        	
		startActivity(intent);	
	}
	
	/**
	 * Maps licznik to the counter text, the question drawing and the eight answer drawings. A
	 * value outside 0..38 matches no case, so every view keeps its previous image.
	 */
	public void pytanie(){
	//obraz i odpowiedzi obecnego pytania
	switch(licznik) {
	case 0:
        tv2.setText("1/39");
        test.setImageResource(R.drawable.test1);
        but1.setImageResource(R.drawable.a1);
        but2.setImageResource(R.drawable.b1);
        but3.setImageResource(R.drawable.c1);
        but4.setImageResource(R.drawable.d1);
        but5.setImageResource(R.drawable.e1);
        but6.setImageResource(R.drawable.f1);
        but7.setImageResource(R.drawable.g1);
        but8.setImageResource(R.drawable.h1);
        break;
    // Position 1 shows the test3 set, while praw[1] = 2 is the key checked for it. The drawable
    // suffix is not licznik+1 here, so answers follow this switch order.
    case 1:
    	tv2.setText("2/39");
        test.setImageResource(R.drawable.test3);
        but1.setImageResource(R.drawable.a3);
        but2.setImageResource(R.drawable.b3);
        but3.setImageResource(R.drawable.c3);
        but4.setImageResource(R.drawable.d3);
        but5.setImageResource(R.drawable.e3);
        but6.setImageResource(R.drawable.f3);
        but7.setImageResource(R.drawable.g3);
        but8.setImageResource(R.drawable.h3);
        break;
    case 2:
    	tv2.setText("3/39");
        test.setImageResource(R.drawable.test2);
        but1.setImageResource(R.drawable.a2);
        but2.setImageResource(R.drawable.b2);
        but3.setImageResource(R.drawable.c2);
        but4.setImageResource(R.drawable.d2);
        but5.setImageResource(R.drawable.e2);
        but6.setImageResource(R.drawable.f2);
        but7.setImageResource(R.drawable.g2);
        but8.setImageResource(R.drawable.h2);
        break;
    case 3:
    	tv2.setText("4/39");
        test.setImageResource(R.drawable.test4);
        but1.setImageResource(R.drawable.a4);
        but2.setImageResource(R.drawable.b4);
        but3.setImageResource(R.drawable.c4);
        but4.setImageResource(R.drawable.d4);
        but5.setImageResource(R.drawable.e4);
        but6.setImageResource(R.drawable.f4);
        but7.setImageResource(R.drawable.g4);
        but8.setImageResource(R.drawable.h4);
        break;      
    case 4:
    	tv2.setText("5/39");
        test.setImageResource(R.drawable.test5);
        but1.setImageResource(R.drawable.a5);
        but2.setImageResource(R.drawable.b5);
        but3.setImageResource(R.drawable.c5);
        but4.setImageResource(R.drawable.d5);
        but5.setImageResource(R.drawable.e5);
        but6.setImageResource(R.drawable.f5);
        but7.setImageResource(R.drawable.g5);
        but8.setImageResource(R.drawable.h5);
        break;  
    case 5:
    	tv2.setText("6/39");
        test.setImageResource(R.drawable.test7);
        but1.setImageResource(R.drawable.a7);
        but2.setImageResource(R.drawable.b7);
        but3.setImageResource(R.drawable.c7);
        but4.setImageResource(R.drawable.d7);
        but5.setImageResource(R.drawable.e7);
        but6.setImageResource(R.drawable.f7);
        but7.setImageResource(R.drawable.g7);
        but8.setImageResource(R.drawable.h7);
        break; 
    case 6:
    	tv2.setText("7/39");
        test.setImageResource(R.drawable.test6);
        but1.setImageResource(R.drawable.a6);
        but2.setImageResource(R.drawable.b6);
        but3.setImageResource(R.drawable.c6);
        but4.setImageResource(R.drawable.d6);
        but5.setImageResource(R.drawable.e6);
        but6.setImageResource(R.drawable.f6);
        but7.setImageResource(R.drawable.g6);
        but8.setImageResource(R.drawable.h6);
        break;
    case 7:
    	tv2.setText("8/39");
        test.setImageResource(R.drawable.test8);
        but1.setImageResource(R.drawable.a8);
        but2.setImageResource(R.drawable.b8);
        but3.setImageResource(R.drawable.c8);
        but4.setImageResource(R.drawable.d8);
        but5.setImageResource(R.drawable.e8);
        but6.setImageResource(R.drawable.f8);
        but7.setImageResource(R.drawable.g8);
        but8.setImageResource(R.drawable.h8);
        break;
    case 8:
    	tv2.setText("9/39");
        test.setImageResource(R.drawable.test9);
        but1.setImageResource(R.drawable.a9);
        but2.setImageResource(R.drawable.b9);
        but3.setImageResource(R.drawable.c9);
        but4.setImageResource(R.drawable.d9);
        but5.setImageResource(R.drawable.e9);
        but6.setImageResource(R.drawable.f9);
        but7.setImageResource(R.drawable.g9);
        but8.setImageResource(R.drawable.h9);
        break;
    case 9:
    	tv2.setText("10/39");
        test.setImageResource(R.drawable.test11);
        but1.setImageResource(R.drawable.a11);
        but2.setImageResource(R.drawable.b11);
        but3.setImageResource(R.drawable.c11);
        but4.setImageResource(R.drawable.d11);
        but5.setImageResource(R.drawable.e11);
        but6.setImageResource(R.drawable.f11);
        but7.setImageResource(R.drawable.g11);
        but8.setImageResource(R.drawable.h11);
        break;
    case 10:
    	tv2.setText("11/39");
        test.setImageResource(R.drawable.test10);
        but1.setImageResource(R.drawable.a10);
        but2.setImageResource(R.drawable.b10);
        but3.setImageResource(R.drawable.c10);
        but4.setImageResource(R.drawable.d10);
        but5.setImageResource(R.drawable.e10);
        but6.setImageResource(R.drawable.f10);
        but7.setImageResource(R.drawable.g10);
        but8.setImageResource(R.drawable.h10);
        break;
    case 11:
    	tv2.setText("12/39");
        test.setImageResource(R.drawable.test12);
        but1.setImageResource(R.drawable.a12);
        but2.setImageResource(R.drawable.b12);
        but3.setImageResource(R.drawable.c12);
        but4.setImageResource(R.drawable.d12);
        but5.setImageResource(R.drawable.e12);
        but6.setImageResource(R.drawable.f12);
        but7.setImageResource(R.drawable.g12);
        but8.setImageResource(R.drawable.h12);
        break;
    case 12:
    	tv2.setText("13/39");
        test.setImageResource(R.drawable.test14);
        but1.setImageResource(R.drawable.a14);
        but2.setImageResource(R.drawable.b14);
        but3.setImageResource(R.drawable.c14);
        but4.setImageResource(R.drawable.d14);
        but5.setImageResource(R.drawable.e14);
        but6.setImageResource(R.drawable.f14);
        but7.setImageResource(R.drawable.g14);
        but8.setImageResource(R.drawable.h14);
        break;  
    case 13:
    	tv2.setText("14/39");
        test.setImageResource(R.drawable.test13);
        but1.setImageResource(R.drawable.a13);
        but2.setImageResource(R.drawable.b13);
        but3.setImageResource(R.drawable.c13);
        but4.setImageResource(R.drawable.d13);
        but5.setImageResource(R.drawable.e13);
        but6.setImageResource(R.drawable.f13);
        but7.setImageResource(R.drawable.g13);
        but8.setImageResource(R.drawable.h13);
        break;   
    case 14:
    	tv2.setText("15/39");
        test.setImageResource(R.drawable.test15);
        but1.setImageResource(R.drawable.a15);
        but2.setImageResource(R.drawable.b15);
        but3.setImageResource(R.drawable.c15);
        but4.setImageResource(R.drawable.d15);
        but5.setImageResource(R.drawable.e15);
        but6.setImageResource(R.drawable.f15);
        but7.setImageResource(R.drawable.g15);
        but8.setImageResource(R.drawable.h15);
        break;
    case 15:
    	tv2.setText("16/39");
        test.setImageResource(R.drawable.test18);
        but1.setImageResource(R.drawable.a18);
        but2.setImageResource(R.drawable.b18);
        but3.setImageResource(R.drawable.c18);
        but4.setImageResource(R.drawable.d18);
        but5.setImageResource(R.drawable.e18);
        but6.setImageResource(R.drawable.f18);
        but7.setImageResource(R.drawable.g18);
        but8.setImageResource(R.drawable.h18);
        break;
    case 16:
    	tv2.setText("17/39");
        test.setImageResource(R.drawable.test17);
        but1.setImageResource(R.drawable.a17);
        but2.setImageResource(R.drawable.b17);
        but3.setImageResource(R.drawable.c17);
        but4.setImageResource(R.drawable.d17);
        but5.setImageResource(R.drawable.e17);
        but6.setImageResource(R.drawable.f17);
        but7.setImageResource(R.drawable.g17);
        but8.setImageResource(R.drawable.h17);
        break;  
    case 17:
    	tv2.setText("18/39");
        test.setImageResource(R.drawable.test16);
        but1.setImageResource(R.drawable.a16);
        but2.setImageResource(R.drawable.b16);
        but3.setImageResource(R.drawable.c16);
        but4.setImageResource(R.drawable.d16);
        but5.setImageResource(R.drawable.e16);
        but6.setImageResource(R.drawable.f16);
        but7.setImageResource(R.drawable.g16);
        but8.setImageResource(R.drawable.h16);
        break;
    case 18:
    	tv2.setText("19/39");
        test.setImageResource(R.drawable.test19);
        but1.setImageResource(R.drawable.a19);
        but2.setImageResource(R.drawable.b19);
        but3.setImageResource(R.drawable.c19);
        but4.setImageResource(R.drawable.d19);
        but5.setImageResource(R.drawable.e19);
        but6.setImageResource(R.drawable.f19);
        but7.setImageResource(R.drawable.g19);
        but8.setImageResource(R.drawable.h19);
        break;      
    case 19:
    	tv2.setText("20/39");
        test.setImageResource(R.drawable.test23);
        but1.setImageResource(R.drawable.a23);
        but2.setImageResource(R.drawable.b23);
        but3.setImageResource(R.drawable.c23);
        but4.setImageResource(R.drawable.d23);
        but5.setImageResource(R.drawable.e23);
        but6.setImageResource(R.drawable.f23);
        but7.setImageResource(R.drawable.g23);
        but8.setImageResource(R.drawable.h23);
        break;  
    case 20:
    	tv2.setText("21/39");
        test.setImageResource(R.drawable.test21);
        but1.setImageResource(R.drawable.a21);
        but2.setImageResource(R.drawable.b21);
        but3.setImageResource(R.drawable.c21);
        but4.setImageResource(R.drawable.d21);
        but5.setImageResource(R.drawable.e21);
        but6.setImageResource(R.drawable.f21);
        but7.setImageResource(R.drawable.g21);
        but8.setImageResource(R.drawable.h21);
        break; 
    case 21:
    	tv2.setText("22/39");
        test.setImageResource(R.drawable.test22);
        but1.setImageResource(R.drawable.a22);
        but2.setImageResource(R.drawable.b22);
        but3.setImageResource(R.drawable.c22);
        but4.setImageResource(R.drawable.d22);
        but5.setImageResource(R.drawable.e22);
        but6.setImageResource(R.drawable.f22);
        but7.setImageResource(R.drawable.g22);
        but8.setImageResource(R.drawable.h22);
        break;
    case 22:
    	tv2.setText("23/39");
        test.setImageResource(R.drawable.test20);
        but1.setImageResource(R.drawable.a20);
        but2.setImageResource(R.drawable.b20);
        but3.setImageResource(R.drawable.c20);
        but4.setImageResource(R.drawable.d20);
        but5.setImageResource(R.drawable.e20);
        but6.setImageResource(R.drawable.f20);
        but7.setImageResource(R.drawable.g20);
        but8.setImageResource(R.drawable.h20);
        break;
    case 23:
    	tv2.setText("24/39");
        test.setImageResource(R.drawable.test24);
        but1.setImageResource(R.drawable.a24);
        but2.setImageResource(R.drawable.b24);
        but3.setImageResource(R.drawable.c24);
        but4.setImageResource(R.drawable.d24);
        but5.setImageResource(R.drawable.e24);
        but6.setImageResource(R.drawable.f24);
        but7.setImageResource(R.drawable.g24);
        but8.setImageResource(R.drawable.h24);
        break;      
    case 24:
    	tv2.setText("25/39");
        test.setImageResource(R.drawable.test27);
        but1.setImageResource(R.drawable.a27);
        but2.setImageResource(R.drawable.b27);
        but3.setImageResource(R.drawable.c27);
        but4.setImageResource(R.drawable.d27);
        but5.setImageResource(R.drawable.e27);
        but6.setImageResource(R.drawable.f27);
        but7.setImageResource(R.drawable.g27);
        but8.setImageResource(R.drawable.h27);
        break;  
    case 25:
    	tv2.setText("26/39");
        test.setImageResource(R.drawable.test30);
        but1.setImageResource(R.drawable.a30);
        but2.setImageResource(R.drawable.b30);
        but3.setImageResource(R.drawable.c30);
        but4.setImageResource(R.drawable.d30);
        but5.setImageResource(R.drawable.e30);
        but6.setImageResource(R.drawable.f30);
        but7.setImageResource(R.drawable.g30);
        but8.setImageResource(R.drawable.h30);
        break; 
    case 26:
    	tv2.setText("27/39");
        test.setImageResource(R.drawable.test25);
        but1.setImageResource(R.drawable.a25);
        but2.setImageResource(R.drawable.b25);
        but3.setImageResource(R.drawable.c25);
        but4.setImageResource(R.drawable.d25);
        but5.setImageResource(R.drawable.e25);
        but6.setImageResource(R.drawable.f25);
        but7.setImageResource(R.drawable.g25);
        but8.setImageResource(R.drawable.h25);
        break;
    case 27:
    	tv2.setText("28/39");
        test.setImageResource(R.drawable.test28);
        but1.setImageResource(R.drawable.a28);
        but2.setImageResource(R.drawable.b28);
        but3.setImageResource(R.drawable.c28);
        but4.setImageResource(R.drawable.d28);
        but5.setImageResource(R.drawable.e28);
        but6.setImageResource(R.drawable.f28);
        but7.setImageResource(R.drawable.g28);
        but8.setImageResource(R.drawable.h28);
        break;
    case 28:
    	tv2.setText("29/39");
        test.setImageResource(R.drawable.test31);
        but1.setImageResource(R.drawable.a31);
        but2.setImageResource(R.drawable.b31);
        but3.setImageResource(R.drawable.c31);
        but4.setImageResource(R.drawable.d31);
        but5.setImageResource(R.drawable.e31);
        but6.setImageResource(R.drawable.f31);
        but7.setImageResource(R.drawable.g31);
        but8.setImageResource(R.drawable.h31);
        break;
    case 29:
    	tv2.setText("30/39");
        test.setImageResource(R.drawable.test26);
        but1.setImageResource(R.drawable.a26);
        but2.setImageResource(R.drawable.b26);
        but3.setImageResource(R.drawable.c26);
        but4.setImageResource(R.drawable.d26);
        but5.setImageResource(R.drawable.e26);
        but6.setImageResource(R.drawable.f26);
        but7.setImageResource(R.drawable.g26);
        but8.setImageResource(R.drawable.h26);
        break;
    case 30:
    	tv2.setText("31/39");
        test.setImageResource(R.drawable.test29);
        but1.setImageResource(R.drawable.a29);
        but2.setImageResource(R.drawable.b29);
        but3.setImageResource(R.drawable.c29);
        but4.setImageResource(R.drawable.d29);
        but5.setImageResource(R.drawable.e29);
        but6.setImageResource(R.drawable.f29);
        but7.setImageResource(R.drawable.g29);
        but8.setImageResource(R.drawable.h29);
        break; 
    case 31:
    	tv2.setText("32/39");
        test.setImageResource(R.drawable.test32);
        but1.setImageResource(R.drawable.a32);
        but2.setImageResource(R.drawable.b32);
        but3.setImageResource(R.drawable.c32);
        but4.setImageResource(R.drawable.d32);
        but5.setImageResource(R.drawable.e32);
        but6.setImageResource(R.drawable.f32);
        but7.setImageResource(R.drawable.g32);
        but8.setImageResource(R.drawable.h32);
        break;  
    case 32:
    	tv2.setText("33/39");
        test.setImageResource(R.drawable.test33);
        but1.setImageResource(R.drawable.a33);
        but2.setImageResource(R.drawable.b33);
        but3.setImageResource(R.drawable.c33);
        but4.setImageResource(R.drawable.d33);
        but5.setImageResource(R.drawable.e33);
        but6.setImageResource(R.drawable.f33);
        but7.setImageResource(R.drawable.g33);
        but8.setImageResource(R.drawable.h33);
        break;
    case 33:
    	tv2.setText("34/39");
        test.setImageResource(R.drawable.test35);
        but1.setImageResource(R.drawable.a35);
        but2.setImageResource(R.drawable.b35);
        but3.setImageResource(R.drawable.c35);
        but4.setImageResource(R.drawable.d35);
        but5.setImageResource(R.drawable.e35);
        but6.setImageResource(R.drawable.f35);
        but7.setImageResource(R.drawable.g35);
        but8.setImageResource(R.drawable.h35);
        break;     
    case 34:
    	tv2.setText("35/39");
        test.setImageResource(R.drawable.test34);
        but1.setImageResource(R.drawable.a34);
        but2.setImageResource(R.drawable.b34);
        but3.setImageResource(R.drawable.c34);
        but4.setImageResource(R.drawable.d34);
        but5.setImageResource(R.drawable.e34);
        but6.setImageResource(R.drawable.f34);
        but7.setImageResource(R.drawable.g34);
        but8.setImageResource(R.drawable.h34);
        break;  
    case 35:
    	tv2.setText("36/39");
        test.setImageResource(R.drawable.test36);
        but1.setImageResource(R.drawable.a36);
        but2.setImageResource(R.drawable.b36);
        but3.setImageResource(R.drawable.c36);
        but4.setImageResource(R.drawable.d36);
        but5.setImageResource(R.drawable.e36);
        but6.setImageResource(R.drawable.f36);
        but7.setImageResource(R.drawable.g36);
        but8.setImageResource(R.drawable.h36);
        break;
    case 36:
    	tv2.setText("37/39");
        test.setImageResource(R.drawable.test37);
        but1.setImageResource(R.drawable.a37);
        but2.setImageResource(R.drawable.b37);
        but3.setImageResource(R.drawable.c37);
        but4.setImageResource(R.drawable.d37);
        but5.setImageResource(R.drawable.e37);
        but6.setImageResource(R.drawable.f37);
        but7.setImageResource(R.drawable.g37);
        but8.setImageResource(R.drawable.h37);
        break;
    case 37:
    	tv2.setText("38/39");
        test.setImageResource(R.drawable.test38);
        but1.setImageResource(R.drawable.a38);
        but2.setImageResource(R.drawable.b38);
        but3.setImageResource(R.drawable.c38);
        but4.setImageResource(R.drawable.d38);
        but5.setImageResource(R.drawable.e38);
        but6.setImageResource(R.drawable.f38);
        but7.setImageResource(R.drawable.g38);
        but8.setImageResource(R.drawable.h38);
        break;
    // The last position. przycisk wraps licznik back to 0 after it is answered, and skip wraps it
    // when licznik goes past 38.
    case 38:
    	tv2.setText("39/39");
        test.setImageResource(R.drawable.test39);
        but1.setImageResource(R.drawable.a39);
        but2.setImageResource(R.drawable.b39);
        but3.setImageResource(R.drawable.c39);
        but4.setImageResource(R.drawable.d39);
        but5.setImageResource(R.drawable.e39);
        but6.setImageResource(R.drawable.f39);
        but7.setImageResource(R.drawable.g39);
        but8.setImageResource(R.drawable.h39);
        break;
	}
	}
	/**
	 * Handles a chosen answer after the listener has already scored it. It marks the current
	 * position and, once the walk has wrapped, counts the flags. If all 39 are set, it finishes
	 * the test; otherwise it moves licznik to the next unvisited position and redraws.
	 */
	public void przycisk(){ //czynności po wybraniu odpowiedzi
		// Must happen before the scans below, so they skip the question just answered.
		bylo[licznik]=1; //odwiedzone danepytanie
		// Answering position 38 wraps licznik to 0 and sets log. From then on, every answer
		// triggers the full visited count.
		if(licznik>37){
		licznik=0;
		log=1;
		}
		// suma2 is rebuilt from scratch on every call. Before the first wrap, log is 0 and the
		// count is skipped, so suma2 stays 0 and the test cannot finish.
		suma2=0;
		if(log==1){
			for(int d=0;d<39;d++){
				suma2+=bylo[d]; //sprawdzenie czy odwiedzone są wszystkie pytania
				}
		}
		// Finishes only when all 39 flags are 1. For example, answering positions 0 through 38 in
		// order gives a count of 39 on the last answer.
		if(suma2==39){ 
			log2=2;
			log4=1; //wyłączenie przycisków
			// Storage is cleared before Result opens. log2 stays 2 in memory, so the listeners
			// skip zapiszust and do not overwrite the zeros.
			zerowanie();
			koniec(); //wywołanie strony końcowej
		}
		else suma2=0;
		// Navigation runs only while the test is unfinished.
		if(log2<1){
			// The scan first goes forward from licznik inclusive. If it finds nothing, it wraps to
			// 0..licznik-1. For example, with licznik 30 and only position 4 unvisited, the
			// forward part fails and the wrap finds 4.
			log3=0;
			//przejście do pytania nie odwiedzonego
			for(int id=licznik; id<39; id++){
				if(bylo[id]<1){
					licznik=id;
					log3=1;
					break;
				}
			}
			// When neither part finds an unvisited position, licznik keeps its value. pytanie then
			// redraws the same question.
			if(log3==0){
				for(int id=0; id<licznik; id++){
					if(bylo[id]<1){
						licznik=id;
						break;
					}
				}
			}
		// Redraws for the new licznik. It is inside the unfinished branch, so no question is drawn
		// once the test ends.
		pytanie();
		}
	}
	
	/**
	 * Skip button. It advances at least one position and then jumps to the next unvisited one,
	 * wrapping at the end. The current question stays unmarked, so it comes back later.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {//pominięcie pytania
		
		@Override
		public void onClick(View v) {
			// After the test has ended, log4 is 1 and the click does nothing.
			if(log4==0){
			// Stepping first keeps the scan from stopping on the question being skipped, which is
			// still unvisited.
			licznik++;
			// Going past 38 wraps to 0 and sets log, the same flag przycisk uses to start counting
			// visited questions.
			if(licznik>38){
			log=1;
			licznik=0;
			}
			// Same two-part scan as in przycisk. If only the current question is unvisited, the
			// forward scan fails and the wrap finds it again. For example, with only position 5
			// left: licznik becomes 6, positions 6..38 are all visited, and the wrap stops at 5,
			// so the same question stays on screen.
			log3=0;
			//przejście do pytania nie odwiedzonego
			for(int p=licznik; p<39; p++){
				if(bylo[p]<1){
					licznik=p;
					log3=1;
				break;
				}
			}
			if(log3==0){
				for(int p=0; p<licznik; p++){
					if(bylo[p]<1){
						licznik=p;
					break;
					}
				}
			}
			// Redraws for the new position before it is saved.
			pytanie();
			// Saves the moved position while the test is unfinished.
			if(log2<1){
				zapiszust();
			}
			}
		}
	};	
	
	/**
	 * Scores answer 1. The check reads praw[licznik] before przycisk changes licznik, so it grades
	 * the question that was on screen. A wrong answer leaves suma unchanged.
	 */
	private View.OnClickListener listener1 = new View.OnClickListener() {//a
		@Override
		public void onClick(View v) {
			if(log4==0){
			// Position 0 has praw value 4, so pressing but1 there adds nothing, while but4 adds 1.
			if(praw[licznik]==1)suma++;
			// Marks the question and moves on, or finishes the test.
			przycisk();
			// Saves after przycisk so the stored licznik is the next question. When przycisk has
			// just finished the test, log2 is 2 and the zeros written by zerowanie stay in
			// storage.
			if(log2<1){
				zapiszust();
			}
			}
		}
	};
	/**
	 * Same flow as listener1, scoring when the key is 2.
	 */
	private View.OnClickListener listener2= new View.OnClickListener() {//b
		@Override
		public void onClick(View v) {
			if(log4==0){
			if(praw[licznik]==2)suma++;
			przycisk();
			if(log2<1){
				zapiszust();
			}
			}
		}
	};
	/**
	 * Same flow as listener1, scoring when the key is 3.
	 */
	private View.OnClickListener listener3= new View.OnClickListener() {//c
		@Override
		public void onClick(View v) {
			if(log4==0){
			if(praw[licznik]==3)suma++;
			przycisk();
			if(log2<1){
				zapiszust();
			}
			}
		}
	};
	/**
	 * Same flow as listener1, scoring when the key is 4.
	 */
	private View.OnClickListener listener4= new View.OnClickListener() {//d
		@Override
		public void onClick(View v) {
			if(log4==0){
			if(praw[licznik]==4)suma++;
			przycisk();
			if(log2<1){
				zapiszust();
			}
			}
		}
	};
	/**
	 * Same flow as listener1, scoring when the key is 5.
	 */
	private View.OnClickListener listener5= new View.OnClickListener() {//e
		@Override
		public void onClick(View v) {
			if(log4==0){
			if(praw[licznik]==5)suma++;
			przycisk();
			if(log2<1){
				zapiszust();
			}
			}
		}
	};
	/**
	 * Same flow as listener1, scoring when the key is 6.
	 */
	private View.OnClickListener listener6= new View.OnClickListener() {//f
		@Override
		public void onClick(View v) {
			if(log4==0){
			if(praw[licznik]==6)suma++;
			przycisk();
			if(log2<1){
				zapiszust();
			}
			}
		}
	};
	/**
	 * Same flow as listener1, scoring when the key is 7.
	 */
	private View.OnClickListener listener7= new View.OnClickListener() {//g
		@Override
		public void onClick(View v) {
			if(log4==0){
			if(praw[licznik]==7)suma++;
			przycisk();
			if(log2<1){
				zapiszust();
			}
			}
		}
	};
	/**
	 * Same flow as listener1, scoring when the key is 8, the highest answer number in praw.
	 */
	private View.OnClickListener listener8= new View.OnClickListener() {//h
		@Override
		public void onClick(View v) {
			if(log4==0){
			if(praw[licznik]==8)suma++;
			przycisk();
			if(log2<1){
				zapiszust();
			}
			}
		}
	};
	/**
	 * Restarts the test at any time, including after it has ended, because it does not check log4.
	 */
	private View.OnClickListener nowylistener= new View.OnClickListener() {//przycisk Nowy Test
		@Override
		public void onClick(View v) {
			// Clears storage first, so the following read yields a fresh test.
			zerowanie();
			// Reading back the zeros resets every stored field in memory: licznik, the static
			// suma, the visited flags, and log2 and log4, which turns the buttons back on.
			fillUIFromPreferences();
			// Redraws position 0 as "1/39".
			pytanie();
		}
	};
}
