/*
 * Shows a scrollable list of physics lesson titles and opens the chosen lesson as a YouTube video
 * when a row is tapped. Three parallel arrays hold the data: the titles and icons feed the list
 * adapter, and the video IDs are looked up by the tapped row's position. onCreate inflates the
 * layout, attaches the adapter, then registers the click listener. The arrays are field
 * initializers, so they are filled before onCreate runs. Nothing is kept between taps; each click
 * builds a new intent.
 */
package com.soltevel.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.soltevel.config.R;

/**
 * All of the activity's behaviour lives in onCreate. The lesson data is fixed in the arrays below
 * and does not change at run time.
 */
public class ListVideos3 extends Activity {

	public String LOG_TAG = "ListVideos";


	/**
	 * Row labels, one per lesson, in display order. Each title's index must match the index of its
	 * video ID in AppLink_VID, because a tap on row n opens AppLink_VID[n]. Adding, removing or
	 * reordering a title without doing the same there sends the user to the wrong video. Both
	 * arrays hold 69 entries. Because they are public static, every instance shares them and other
	 * classes can read them.
	 */
	public static String[] AppTitle_VID = {
		"141.Dielectrics&electric polarization(9.03 min)",
		"142. Capacitors & capacitance (10.01 min)",
		"143. Capacitors in series & in parallel (4.57 min)",
		"144. Energy stored in a capacitor. (5.44 min)",
		"145. Flow of Electricity  (4.30 min)",
		"146. Drift velocity (3.16 min)",
		"147. Linear and Non linear Electricity (4.30 min)",
		"148. Carbon resistors (9.55 min)",
		"149. Kirchhoff's laws\u00a0 (8.13 min)",
		"150. Wheatstone bridge (2.29 min)",
		"151. Metre bridge. (3.25 min)",
		"152. Potentiometer (4.07 min)",
		"153. Biot - Savart law (5.26 min)",
		"154. Ampere's law (6.03 min)",
		"155. Solenoid & Toroid (7.08 min)",
		"156. Cyclotron (6.44 min)",
		"157. Ampere (3.16 min)",
		"158. Torque experienced (3.56 min)",
		"159. Galvanometer (5.54 min)",
		"160. Torque on a Magnetic Dipole (3.48 min)",
		"161. Magnetic dipole moment (3.17 min)",
		"162. Earth's magnetic field  (5.45 min)",
		"163. Para-, dia- and ferromagnetic substance (2.57 min)",
		"164. Electromagnets & their strengths (14.43 min)",
		"165. Permanent magnets. (2.55 min)",
		"166. Lenz's Law (7.37 min)",
		"167. Eddy currents (2.59 min)",
		"168. Self & mutual induction. (10.58 min)",
		"169. LC Circuit  (7.51 min)",
		"170. LCR series circuit (19.32 min)",
		"171. Resonance Circuits (7.17 min)",
		"172. Displacement current (1.33 min)",
		"173. Electromagnetic waves (6.29 min)",
		"174. Electromagnetic spectrum (13.52 min)",
		"175. Lenses (3.33 min)",
		"176. Magnification (3.36 min)",
		"177. Power of a lens (1.34 min)",
		"178. Thin lenses (2.04 min)",
		"179. Optical instruments (10.35 min)",
		"180. Wavefront & Huygens principle (6.28 min)",
		"181. Reflection & refraction of plane waves (5.12 min)",
		"182. Huygen’s Principle (2.18 min)",
		"183. Young's double-slit experiment  (9.23 min)",
		"184. Microscope & astronomical telescope (4.34 min)",
		"185. Polarization of light (3.00 min)",
		"186. Brewster's law (1.53 min)",
		"187. Einstein's photoelectric equation (6.18 min)",
		"188. Hertz Experiment (2.14 min)",
		"189. Matter waves (3.01 min)",
		"190. Photoelectric effect (5.52 min)",
		"191. De-Broglie relation (3.01 min)",
		"192. Davisson-Germer experiment (3.56 min)",
		"193. Rutherford’s Atomic Model - 1 (4.16 min)",
		"194. Rutherford’s Atomic Model - 2 (4.26 min)",
		"195. Bohr’s Model of an Atom (5.04 min)",
		"196. Hydrogen spectrum (6.06 min)",
		"197. Composition & size of nucleus (4.24 min)",
		"198. Alpha, beta &  gamma particles (4.36 min)",
		"199. Radioactive decay law (4.53 min)",
		"200. Nuclear Binding Energy (7.06 min)",
		"201. Nuclear fission & nuclear fusion (5.52 min)",
		"202. Energy bands (3.24 min)",
		"203. Semiconductor diode (14 min)",
		"204. V-I characteristics of diode (2.48 min)",
		"205. Diode  (5.29 min)",
		"206. P-N junction diodes (14.49 min)",
		"207. LED (5.15 min)",
		"208. Photodiode (3.25 min)",
		"209. Solar cell (5.14 min)"
    };

	/**
	 * Video IDs, kept in the same order as AppTitle_VID. Each entry is only the ID, not a full
	 * link, because onCreate adds the watch URL prefix. A tapped position past the end of this
	 * array throws ArrayIndexOutOfBoundsException, so it must be at least as long as the list
	 * shown.
	 */
	public static String[] AppLink_VID = {

        "QraBn9ng-H0",
        "f_MZNsEqyQw",
        "BIPi0vXdssE",
        "j8FZRt_3vnY",
        "nzmoGca5rXc",
        "qg0JY4GNK0w",
        "9l8PwEPaGW4",
        "kvQBhXo_tF0",
        "n__cezo9R1U",
        "3rOvQ3qFZpI",
        "OWIpKd3FWUU",
        "yEHQjawwpFM",
        "7PZx-7XFNX4",
        "kD4b8Vdc7dM",
        "Fn0ILSg7iEU",
        "m2jp0klZHEE",
        "XuT4txbwVKE",
        "mKbUnSkRcn4",
        "eZmkgs97tCo",
        "yKZ0yTyq64o",
        "7uicK71lPB4",
        "Aq341z4i1tI",
        "F1Gd8BhXYNY",
        "W2nC1zBj4wg",
        "-7fnjT3pdhg",
        "7a9sqIDboO0",
        "zJ23gmS3KHY",
        "hoTInTKij0o",
        "CAeJWqO3yqc",
        "YLGrugmDvc0",
        "Mq-PF1vo9QA",
        "RHAAYxLXUeU",
        "lIE56p_lqzA",
        "u3pjVGWecJ0",
        "8EbeqZ4fKc0",
        "O5i3qh6aUvw",
        "GmXjVVI9fas",
        "seqqCxrBTq4",
        "SddBPTcmqOk",
        "sk_2OOWjjes",
        "HOk4Zt2vZrA",
        "pEI51fXoiiE",
        "wiD715lo1IM",
        "rGBXKY_k_Zc",
        "6_C8KyU67RU",
        "tomdmqeWaMM",
        "24iEQXWIr68",
        "7b8VEhkKruw",
        "RUpyxNzBzbI",
        "92-SI5Uf0rs",
        "RUpyxNzBzbI",
        "Ho7K27B_Uu8",
        "1EdTw4I6L0U",
        "B-k_kMwB1zM",
        "S1LDJUu4nko",
        "jGqjRjcrqhI",
        "euc_svz5I8E",
        "VeXpMijpazE",
        "UtZw9jfIxXM",
        "KgcqjILr97E",
        "xrk7Mt2fx6Y",
        "pw_tzpgytcE",
        "aOKc5_s_8LM",
        "G8ysAC2B79k",
        "Xmu31a-59vw",
        "USrY0JspDEg",
        "9SBpHBagZ5E",
        "8k9UIlwo7W4",
        "UJ8XW9AgUrw"

    };

	/**
	 * Icon resource IDs for each row, passed to the adapter with the titles. Every entry is the
	 * same YouTube icon.
	 */
	Integer[] AppLogo_VID = {
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube,
		R.drawable.icon_youtube
	};
	
	/**
	 * Builds the screen in order: the layout first, then the adapter, then the click handler.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to run before setContentView and any view lookups, as the Activity
		// lifecycle requires.
		super.onCreate(savedInstanceState);
		// setContentView must come before findViewById. Without it the lookup returns null and the
		// calls that follow throw NullPointerException.
		setContentView(R.layout.list_videos);

		ListView listView = findViewById(R.id.list);
		// The adapter gets the titles and icons. Its row positions are what the click listener
		// later uses as array indexes.
		listView.setAdapter(new ListAppAdapter(this, AppTitle_VID, AppLogo_VID));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// position is the zero-based index of the tapped row among the adapter's items, so it
			// selects the matching entry in AppLink_VID.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + AppLink_VID[position])));
			}
		});
	}
}
