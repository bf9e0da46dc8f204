/*
 * Fetches a page of products for a topic. The topic id is a String and page and limit are ints,
 * and all three are passed unchanged.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.TopicProductData;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class TopicApi {
    public Observable<BaseObjectBean<TopicProductData>> getTopicProducts(
            String id,
            int page,
            int limit
    ) {
        return ApiClient.getInstance().getService().getTopicProducts(id, page, limit);
    }
}
