/*
 * Shows the result screen for a test score read from the static field Main.suma. At creation it
 * loads an ad into the layout's ad view, wires the button to open the Answers activity, and picks
 * one switch case that fills three text views with a band label and two IQ figures. The score is
 * read only in onCreate, so Main.suma must be set before this activity starts.
 */
package pl.garletra.sas.iqtn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/* 
 * Activity wyświetlający wyniki i umożliwiający wyświetlenie listy odpowiedzi
 * */

public class Result extends Activity {
	
	/**
	 * Button that opens the list of answers through listener.
	 */
	private Button odpowiedzi;
	/**
	 * t1 gets the band label; t2 and t3 each get a separate IQ figure for the same score.
	 */
	private TextView t1;
	private TextView t2;
	private TextView t3;
	/**
	 * Starts Answers on top of this activity without finishing it, so going back returns to this
	 * result screen.
	 */
	private View.OnClickListener listener=new View.OnClickListener() {		
		@Override
		public void onClick(View v) {
			startActivity(new Intent(Result.this, Answers.class));			
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call, or the lookups below would return
		// null and fail when used.
		setContentView(R.layout.result);
		AdView adView = (AdView)this.findViewById(R.id.adView);
	    // A new request with no extra settings is made on each creation, so recreating the
	    // activity loads the ad again.
	    AdRequest request=new AdRequest();
	    adView.loadAd(request);
		//przypisanie zmienna do elementu interfejsu i dodanie mu 
		//odpowiedni atrybut z metody onClick
	    t1=(TextView)findViewById(R.id.textView1);
	    t2=(TextView)findViewById(R.id.textView3);
	    t3=(TextView)findViewById(R.id.textView5);
		odpowiedzi=(Button)findViewById(R.id.button1);
		odpowiedzi.setOnClickListener(listener);
		// Only scores 0 to 39 have a case and there is no default, so any other value leaves all
		// three views with their layout text. Example: suma 24 gives NORMAL, IQ = 106 and IQ =
		// 110.
		switch(Main.suma)
		{
		// Cases 0 to 5 set identical text, reporting only an open lower bound.
		case 0:
			t1.setText("LOW");
			t2.setText("IQ = Below 79");
			t3.setText("IQ = Below 66");
			break;
		case 1:
			t1.setText("LOW");
			t2.setText("IQ = Below 79");
			t3.setText("IQ = Below 66");
			break;
		case 2:
			t1.setText("LOW");
			t2.setText("IQ = Below 79");
			t3.setText("IQ = Below 66");
			break;
		case 3:
			t1.setText("LOW");
			t2.setText("IQ = Below 79");
			t3.setText("IQ = Below 66");
			break;
		case 4:
			t1.setText("LOW");
			t2.setText("IQ = Below 79");
			t3.setText("IQ = Below 66");
			break;
		case 5:
			t1.setText("LOW");
			t2.setText("IQ = Below 79");
			t3.setText("IQ = Below 66");
			break;
		// From 6 to 8 the band is still LOW but exact figures appear, with t3 below t2.
		case 6:
			t1.setText("LOW");
			t2.setText("IQ = 81");
			t3.setText("IQ = 70");
			break;
		case 7:
			t1.setText("LOW");
			t2.setText("IQ = 84");
			t3.setText("IQ = 74");
			break;
		case 8:
			t1.setText("LOW");
			t2.setText("IQ = 87");
			t3.setText("IQ = 79");
			break;
		// Cases 9 to 26 are NORMAL; t3 stays below t2 until 18, where both read 100, and is above
		// it from 19 on.
		case 9:
			t1.setText("NORMAL");
			t2.setText("IQ = 90");
			t3.setText("IQ = 84");
			break;
		case 10:
			t1.setText("NORMAL");
			t2.setText("IQ = 92");
			t3.setText("IQ = 87");
			break;
		case 11:
			t1.setText("NORMAL");
			t2.setText("IQ = 93");
			t3.setText("IQ = 89");
			break;
		case 12:
			t1.setText("NORMAL");
			t2.setText("IQ = 94");
			t3.setText("IQ = 90");
			break;
		case 13:
			t1.setText("NORMAL");
			t2.setText("IQ = 95");
			t3.setText("IQ = 92");
			break;
		case 14:
			t1.setText("NORMAL");
			t2.setText("IQ = 96");
			t3.setText("IQ = 94");
			break;
		case 15:
			t1.setText("NORMAL");
			t2.setText("IQ = 97");
			t3.setText("IQ = 95");
			break;
		case 16:
			t1.setText("NORMAL");
			t2.setText("IQ = 98");
			t3.setText("IQ = 97");
			break;
		case 17:
			t1.setText("NORMAL");
			t2.setText("IQ = 99");
			t3.setText("IQ = 98");
			break;
		case 18:
			t1.setText("NORMAL");
			t2.setText("IQ = 100");
			t3.setText("IQ = 100");
			break;
		case 19:
			t1.setText("NORMAL");
			t2.setText("IQ = 101");
			t3.setText("IQ = 102");
			break;
		case 20:
			t1.setText("NORMAL");
			t2.setText("IQ = 102");
			t3.setText("IQ = 103");
			break;
		case 21:
			t1.setText("NORMAL");
			t2.setText("IQ = 103");
			t3.setText("IQ = 105");
			break;
		case 22:
			t1.setText("NORMAL");
			t2.setText("IQ = 104");
			t3.setText("IQ = 106");
			break;
		case 23:
			t1.setText("NORMAL");
			t2.setText("IQ = 105");
			t3.setText("IQ = 108");
			break;
		case 24:
			t1.setText("NORMAL");
			t2.setText("IQ = 106");
			t3.setText("IQ = 110");
			break;
		case 25:
			t1.setText("NORMAL");
			t2.setText("IQ = 107");
			t3.setText("IQ = 111");
			break;
		case 26:
			t1.setText("NORMAL");
			t2.setText("IQ = 108");
			t3.setText("IQ = 113");
			break;
		// Cases 27 to 32 are HIGH, and the gap between the two figures widens, reaching 126
		// against 142 at 32.
		case 27:
			t1.setText("HIGH");
			t2.setText("IQ = 110");
			t3.setText("IQ = 116");
			break;
		case 28:
			t1.setText("HIGH");
			t2.setText("IQ = 112");
			t3.setText("IQ = 119");
			break;
		case 29:
			t1.setText("HIGH");
			t2.setText("IQ = 115");
			t3.setText("IQ = 124");
			break;
		case 30:
			t1.setText("HIGH");
			t2.setText("IQ = 118");
			t3.setText("IQ = 129");
			break;
		case 31:
			t1.setText("HIGH");
			t2.setText("IQ = 122");
			t3.setText("IQ = 135");
			break;
		case 32:
			t1.setText("HIGH");
			t2.setText("IQ = 126");
			t3.setText("IQ = 142");
			break;
		// Cases 33 to 39 are labelled MENSA LEVEL.
		case 33:
			t1.setText("MENSA LEVEL");
			t2.setText("IQ = 130");
			t3.setText("IQ = 148");
			break;
		case 34:
			t1.setText("MENSA LEVEL");
			t2.setText("IQ = 133");
			t3.setText("IQ = 153");
			break;
		case 35:
			t1.setText("MENSA LEVEL");
			t2.setText("IQ = 135");
			t3.setText("IQ = 156");
			break;
		case 36:
			t1.setText("MENSA LEVEL");
			t2.setText("IQ = 138");
			t3.setText("IQ = 161");
			break;
		case 37:
			t1.setText("MENSA LEVEL");
			t2.setText("IQ = 140");
			t3.setText("IQ = 164");
			break;
		case 38:
			t1.setText("MENSA LEVEL");
			t2.setText("IQ = 143");
			t3.setText("IQ = 169");
			break;
		// Highest handled score, shown as open upper bounds rather than exact figures.
		case 39:
			t1.setText("MENSA LEVEL");
			t2.setText("IQ = Above 145");
			t3.setText("IQ = Above 172");
			break;
		}
	}
}
