/*
 * Builds the request that rates a movie. The caller sets id and stars, and toJSON writes both next
 * to the "_t" type code on top of super.toJSON(). _re turns the reply into a Status.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rate movie
 * <p>
 * Rate movie
 *
 */
public class Rate extends ApiMethod<Status> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            this.re = new Status(jso);
        }

		public Rate() {
				// _T is the "_t" value sent with this request. _CL is the class's fixed label
				// string.
				this._T = 446;
				this._CL = "Kino__Rate";
		}


		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Callbacks                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Override
		public void setOnSuccessListener(OnSuccessListener<Status> lmethod) {
				this.successListener = lmethod;
		}

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Variables                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		public Integer id; //Movie ID
				
		public Integer stars; //Number of stars

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type
				// Both values are sent as set, with no range check on stars here. A null one is
				// dropped from the object by put.
				jso.put("id", this.id);
				jso.put("stars", this.stars);

				return jso;
		}

}
