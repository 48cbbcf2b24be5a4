/*
 * Builds the request for recommended movies. The caller sets count and pg, which toJSON writes
 * next to the "_t" type code on top of super.toJSON(). _re parses the reply into a RecommendedRe.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kino.struct.RecommendedRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recommended movies
 * <p>
 * Recommended movies
 *
 */
public class Recommended extends ApiMethod<RecommendedRe> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            // The RecommendedRe constructor receives the reply object unchanged and reads its keys
            // itself.
            this.re = new RecommendedRe(jso);
        }

		public Recommended() {
				// _T is what toJSON sends as "_t". _CL is this class's fixed label string.
				this._T = 426;
				this._CL = "Kino__Recommended";
		}


		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Callbacks                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Override
		public void setOnSuccessListener(OnSuccessListener<RecommendedRe> lmethod) {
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
				// count and pg are sent as set. Either one left null is removed from the object by
				// put rather than sent as JSON null.
				jso.put("count", this.count);
				jso.put("pg", this.pg);

				return jso;
		}

}
