/*
 * Builds the request for the movies now playing. The caller sets count and pg, which toJSON writes
 * next to the "_t" type code. _re parses the reply into a Movies object.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kino.struct.Movies;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Currently playing
 * <p>
 * Movies that is playing now
 *
 */
public class CurrentlyPlaying extends ApiMethod<Movies> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            // The Movies constructor receives the reply object unchanged and reads its keys
            // itself.
            this.re = new Movies(jso);
        }

		public CurrentlyPlaying() {
				// _T is what toJSON sends as "_t". _CL is this class's fixed label string.
				this._T = 431;
				this._CL = "Kino__CurrentlyPlaying";
		}


		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Callbacks                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Override
		public void setOnSuccessListener(OnSuccessListener<Movies> lmethod) {
				this.successListener = lmethod;
		}

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Variables                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		public Integer count;
				
		public Integer pg;

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type
				// count and pg are sent exactly as set. Either one left null is removed from the
				// object by put, not sent as JSON null.
				jso.put("count", this.count);
				jso.put("pg", this.pg);

				return jso;
		}

}
