/*
 * Keeps a local address table in step with the remote address API. Read methods hand back DAO
 * streams directly, with no network call. Each write method calls the service on the io scheduler
 * and, only when the response status is 0, applies the same change to the DAO inside map, so those
 * local writes also run on the io thread. Every write wraps its outcome in a Resource built from
 * status, data and msg, and any thrown error becomes Resource.error with a message from
 * SchedulerProvider.getErrorMessage and null data, so subscribers get one item instead of an error
 * signal.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.LiveData;

import com.fenvano.carwash.bean.AddressBean;
import com.fenvano.carwash.bean.Empty;
import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.bean.Response;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.AddressDao;
import com.fenvano.carwash.persistence.entity.AddressEntity;
import com.fenvano.carwash.util.SchedulerProvider;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AddressRepository {

    private final WashApiService service;
    private final AddressDao addressDao;

    @Inject
    public AddressRepository(WashApiService service, AddressDao addressDao) {
        this.service = service;
        this.addressDao = addressDao;
    }

    /**
     * 本地保存的所有地址
     */
    public Flowable<List<AddressEntity>> loadAll() {
        return addressDao.getAllAddressesFlowable();
    }

    /**
     * Returns the same DAO stream as loadAll.
     */
    public Flowable<List<AddressEntity>> getAddresses() {
        return addressDao.getAllAddressesFlowable();
    }

    public Flowable<AddressEntity> loadById(long id) {
        return addressDao.getAddressFlowable(id);
    }

    public LiveData<List<AddressEntity>> loadRecommendAddresses() {
        return addressDao.getAddressesLiveData();
    }

    /**
     * 拉取远端的所有地址，并替换本地保存的地址
     */
    public Flowable<Resource<List<AddressEntity>>> fetchList() {
        return service.listAddresses()
                .subscribeOn(Schedulers.io())
                .map((Function<Response<AddressBean>, Resource<List<AddressEntity>>>) response -> {
                    // Starts empty, so a non-zero status, null data or null rows all yield an
                    // empty list in the Resource.
                    List<AddressEntity> addressEntities = new ArrayList<>();
                    if (response.getStatu() == 0) {
                        // The local table is cleared before inserting so rows the server no longer
                        // returns disappear; with local ids 1, 2, 3 and server rows 2, 4, the
                        // table ends as 2, 4. A status 0 with null data leaves the table empty.
                        addressDao.deleteAll();

                        if (response.getData() != null && response.getData().getRows() != null) {
                            for (AddressBean.AddressItem item : response.getData().getRows()) {
                                AddressEntity addressEntity = toEntity(item);
                                addressDao.insert(addressEntity);
                                addressEntities.add(addressEntity);
                            }
                        }
                    }
                    // The status and message pass through unchanged, so a failed status reaches
                    // the caller with the empty list.
                    return Resource.of(response.getStatu(), addressEntities, response.getMsg());
                })
                .onErrorReturn(throwable -> Resource.error(SchedulerProvider.getErrorMessage(throwable), null));
    }

    public Flowable<Resource<List<AddressEntity>>> refreshAddresses() {
        // Same Flowable as fetchList, including its local replace on success.
        return fetchList();
    }

    /**
     * Copies every field by hand; a field added to the server item is not stored locally until a
     * line is added here.
     */
    private static AddressEntity toEntity(AddressBean.AddressItem item) {
        AddressEntity addressEntity = new AddressEntity();
        addressEntity.id = item.getId();
        addressEntity.location = item.getLocation();
        addressEntity.address = item.getAddress();
        addressEntity.latitude = item.getLatitude();
        addressEntity.longitude = item.getLongitude();
        addressEntity.name = item.getName();
        addressEntity.phone = item.getPhone();
        addressEntity.gender = item.getGender();
        addressEntity.isDefault = item.getIsDefault();
        addressEntity.type = item.getType();
        addressEntity.createTime = item.getCreateTime();
        addressEntity.alterTime = item.getAlterTime();
        return addressEntity;
    }

    /**
     * 删除某个地址, 成功后同步删除本地记录
     */
    public Flowable<Resource> delete(long id) {
        return service.deleteAddress(id)
                .subscribeOn(Schedulers.io())
                .map((Function<Response<Empty>, Resource>) response -> {
                    if (response.getStatu() == 0) {
                        // The local row goes only on status 0; a failed or erroring call leaves it
                        // in place.
                        addressDao.deleteById(id);
                    }
                    return Resource.of(response.getStatu(), response.getData(), response.getMsg());
                })
                .onErrorReturn(throwable -> Resource.error(SchedulerProvider.getErrorMessage(throwable), null));
    }

    /**
     * 设置默认地址, 成功后同步更新本地的默认标记
     */
    public Flowable<Resource> checkDefault(long id) {
        return service.setDefaultAddress(id)
                .subscribeOn(Schedulers.io())
                .map((Function<Response<Empty>, Resource>) response -> {
                    if (response.getStatu() == 0) {
                        // Runs only on status 0, and clearDefault is called before
                        // updateDefault(id, 1), so the flag written for id is the last write.
                        addressDao.clearDefault();
                        addressDao.updateDefault(id, 1);
                    }
                    return Resource.of(response.getStatu(), response.getData(), response.getMsg());
                })
                .onErrorReturn(throwable -> Resource.error(SchedulerProvider.getErrorMessage(throwable), null));
    }

    /**
     * 添加地址, 成功后以服务器返回的地址保存到本地
     */
    public Flowable<Resource> add(AddressEntity address) {
        return service.addAddress(toParams(address))
                .subscribeOn(Schedulers.io())
                .map((Function<Response<AddressBean.AddressItem>, Resource>) response -> {
                    // The row saved is built from the server's reply, not the argument, so it
                    // carries the id the server returned; status 0 with null data saves nothing
                    // yet still reports that status.
                    if (response.getStatu() == 0 && response.getData() != null) {
                        addressDao.insert(toEntity(response.getData()));
                    }
                    return Resource.of(response.getStatu(), response.getData(), response.getMsg());
                })
                .onErrorReturn(throwable -> Resource.error(SchedulerProvider.getErrorMessage(throwable), null));
    }

    /**
     * 修改地址, 成功后同步更新本地记录
     */
    public Flowable<Resource> alter(AddressEntity address) {
        Map<String, String> params = toParams(address);
        // toParams leaves out the id, so it is added here to name the address being changed.
        params.put("id", String.valueOf(address.id));
        return service.alterAddress(params)
                .subscribeOn(Schedulers.io())
                .map((Function<Response<Empty>, Resource>) response -> {
                    if (response.getStatu() == 0) {
                        // Stores the caller's entity as given rather than a copy from the server,
                        // since the reply carries only Empty data.
                        addressDao.insert(address);
                    }
                    return Resource.of(response.getStatu(), response.getData(), response.getMsg());
                })
                .onErrorReturn(throwable -> Resource.error(SchedulerProvider.getErrorMessage(throwable), null));
    }

    // Retrofit refuses null values in a field map, so fields left empty are not sent
    private static Map<String, String> toParams(AddressEntity address) {
        Map<String, String> params = new HashMap<>();
        putField(params, "location", address.location);
        putField(params, "address", address.address);
        putField(params, "latitude", address.latitude);
        putField(params, "longitude", address.longitude);
        putField(params, "name", address.name);
        putField(params, "phone", address.phone);
        putField(params, "gender", address.gender);
        // type and isDefault bypass putField, so they are sent on every call, converted with
        // String.valueOf.
        params.put("type", String.valueOf(address.type));
        params.put("isDefault", String.valueOf(address.isDefault));
        return params;
    }

    private static void putField(Map<String, String> params, String key, String value) {
        // Only null is skipped; an empty string is still sent, so a null name is omitted while an
        // empty one goes out as an empty value.
        if (value != null) {
            params.put(key, value);
        }
    }
}
