/*
 * Forwards emergency-contact requests to the shared Retrofit service and builds the JSON body for
 * a save itself.
 */
package api2;

import com.google.gson.Gson;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.EmergencyContactRequestBean;
import com.raltelin.kakaya.bean.EmergencyRelationBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

/**
 * Emergency contacts: the relation list, and saving the contacts as a JSON body.
 */
public class EmergencyApi {
    public Observable<BaseObjectBean<List<EmergencyRelationBean>>> getEmergencyContacts() {
        return ApiClient.getInstance().getService().getEmergencyContacts();
    }

    public Observable<BaseObjectBean<Object>> saveEmergencyContact(EmergencyContactRequestBean request) {
        // A fresh Gson with default settings serializes the bean, so null fields are left out of
        // the JSON.
        String json = new Gson().toJson(request);
        // The media type string sets both the JSON content type and the UTF-8 charset on the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return ApiClient.getInstance().getService().createContact(body);
    }
}
