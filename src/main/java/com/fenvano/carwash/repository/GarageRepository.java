/*
 * Keeps the user's cars, service price items and the car brand and model catalogues in step
 * between WashApiService and the local DAOs. Network methods write to the DAOs inside map only
 * when the server status is 0, and they wrap the outcome in a Resource carrying status, data and
 * message. Methods that apply subscribeOn run on the io scheduler. Read methods hand back the DAO
 * streams directly, so their observers see the writes made by the refresh, add, update, delete and
 * set-default methods. Brand and model rows also get a pinyin key built from their names.
 */
package com.fenvano.carwash.repository;

import com.github.promeg.pinyinhelper.Pinyin;
import com.fenvano.carwash.bean.BasePrice;
import com.fenvano.carwash.bean.CarTypeBean;
import com.fenvano.carwash.bean.Empty;
import com.fenvano.carwash.bean.GarageBean;
import com.fenvano.carwash.bean.Garage;
import com.fenvano.carwash.bean.MyCar;
import com.fenvano.carwash.bean.PriceBean;
import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.bean.Response;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.CarBrandDao;
import com.fenvano.carwash.persistence.dao.CarModelDao;
import com.fenvano.carwash.persistence.dao.GarageDao3;
import com.fenvano.carwash.persistence.dao.PriceDao;
import com.fenvano.carwash.persistence.entity.CarBrandEntity;
import com.fenvano.carwash.persistence.entity.CarModelEntity;
import com.fenvano.carwash.persistence.entity.GarageEntity;
import com.fenvano.carwash.persistence.entity.PriceEntity;
import com.fenvano.carwash.util.CollectionUtils;
import com.fenvano.carwash.util.SchedulerProvider;
import com.fenvano.carwash.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@Singleton
public class GarageRepository {

    private final WashApiService service;
    private final CarModelDao carModelDao;

    private final CarBrandDao carBrandDao;
    private final GarageDao3 garageDao;
    private final PriceDao priceDao;

    @Inject
    public GarageRepository(WashApiService service, CarBrandDao carBrandDao, CarModelDao carModelDao,
                     GarageDao3 garageDao, PriceDao priceDao) {
        this.service = service;
        this.carBrandDao = carBrandDao;
        this.carModelDao = carModelDao;
        this.garageDao = garageDao;
        this.priceDao = priceDao;
    }

    /**
     * 加载某种类型的所有价格项目
     */
    public Flowable<List<PriceEntity>> getPrices(int type) {
        // subscribeOn moves the DAO query onto the io scheduler, so the caller need not choose a
        // thread.
        return priceDao.getPricesByType(type).subscribeOn(Schedulers.io());
    }

    /**
     * 计算服务项目的折扣价格
     */
    public Flowable<Resource<BasePrice>> getBasePrice(String priceType, String priceId, String carType) {
        // No scheduler and no error handling are applied. The request runs on the subscriber's
        // scheduler, and a failure reaches the subscriber as an error rather than as a Resource.
        return service.calculateBasePrice(priceType, priceId, carType)
                .map((Function<Response<BasePrice>, Resource<BasePrice>>) response -> {
                    return Resource.of(response.getStatu(), response.getData(), response.getMsg());
                });
    }

    /**
     * 监听所有的价格项目的改变，并转换成按typeName分组的Map
     * 用于界面的实时刷新
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public Flowable<Map<String, List<PriceEntity>>> getPricesByType() {
        // Rebuilds the grouping on every emission of the DAO stream. Items keep the DAO's order
        // within each group, while the order of the groups follows HashMap and is undefined. For
        // example, A(wash), B(wax), C(wash) become {wash=[A, C], wax=[B]}. A null typeName is
        // grouped under a null key.
        return priceDao.getAllPricesFlowable().map(priceEntities -> {
            Map<String, List<PriceEntity>> pricesByType = new HashMap<>();
            for (PriceEntity pe : priceEntities) {
                if (!pricesByType.containsKey(pe.typeName)) {
                    List<PriceEntity> list = new ArrayList<>();
                    list.add(pe);
                    pricesByType.put(pe.typeName, list);
                } else {
                    pricesByType.get(pe.typeName).add(pe);
                }
            }
            return pricesByType;
        });
    }

    /**
     * 获取价格项目, 没有被选择的项目时默认选中第一个
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public Flowable<List<PriceEntity>> getSelectedPrices() {
        return priceDao.getPricesFlowable().map(priceEntities -> {
            // Counts the selected flags so the first item is marked only when none is selected.
            // [0,0,0] becomes [1,0,0], [0,1,0] is left as it is, and an empty list passes through
            // unchanged.
            int selectedCount = 0;
            for (PriceEntity priceEntity : priceEntities) {
                if (priceEntity.selected == 1) {
                    selectedCount += 1;
                }
            }

            if (priceEntities.size() != 0 && selectedCount == 0) {
                // The flag is set on the emitted object only; nothing is written back through the
                // DAO.
                priceEntities.get(0).selected = 1;
            }

            return priceEntities;
        });
    }

    /**
     * Nothing is inserted until the result is subscribed. The insert then runs on the subscriber's
     * thread, and the stream emits one placeholder item and completes.
     */
    public Flowable savePrice(PriceEntity priceEntity) {
        return Flowable.just("").doOnNext(result -> {
            priceDao.insert(priceEntity);
        });
    }

    /**
     * Reports a change when the sizes differ or any position holds a different id, so order
     * matters. New ids [1,2,3] against old [1,3,2] match only at index 0 and return true. Two
     * empty lists return false.
     */
    private boolean isPriceChanged(List<PriceBean.PriceItem> newPricesItems, List<PriceEntity> oldPricesEntity) {
        if (newPricesItems.size() != oldPricesEntity.size()) {
            return true;
        }

        int equalsCount = 0;
        for (int i = 0; i < oldPricesEntity.size(); i++) {
            if (newPricesItems.get(i).getPriceId() == oldPricesEntity.get(i).id) {
                equalsCount += 1;
            }
        }

        return equalsCount != oldPricesEntity.size();
    }

    /**
     * 拉取服务项目的所有价格项目, 根据需要会更新本地或者创建本地
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public Flowable<Resource<List<PriceEntity>>> refreshPrices() {
        // On status 0, the local table is cleared first if the server's id sequence differs from
        // the stored one. Then each row is inserted if it is missing locally, or rewritten if its
        // alterTime is non-zero and newer. Any other status yields an empty list with the server
        // message. Exceptions, including those thrown by the DAO inside map, become Resource.error
        // through SchedulerProvider.getErrorMessage.
        return service.getPriceList(1000)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    List<PriceEntity> priceEntities = new ArrayList<>();
                    if (response.getStatu() == 0) {
                        if (isPriceChanged(response.getData().getRows(), priceDao.getAllPrices())) {
                            priceDao.deleteAll();
                        }

                        for (PriceBean.PriceItem item : response.getData().getRows()) {
                            PriceEntity priceEntity = new PriceEntity();
                            priceEntity.id = item.getPriceId();
                            priceEntity.priceTypeId = item.getPriceTypeId();
                            priceEntity.priceName = item.getPriceName();
                            priceEntity.priceNumber = item.getPriceNumber();
                            priceEntity.baseType = item.getBaseType();
                            priceEntity.caculateType = item.getCaculateType();
                            priceEntity.createTime = item.getCreateTime();
                            priceEntity.typeName = item.getTypeName();
                            priceEntity.alterTime = item.getAlterTime();
                            priceEntity.priceRate = item.getPriceRate();
                            priceEntity.icon = item.getIcon();

                            // One lookup per row. After the deleteAll above it finds nothing, so
                            // every row is inserted fresh.
                            PriceEntity localPricesEntity = priceDao.getPrice(item.getPriceId());
                            if (localPricesEntity == null) {
                                priceDao.insert(priceEntity);
                            } else if (item.getAlterTime() != 0 && item.getAlterTime() > localPricesEntity.alterTime) {
                                // Copies the user's local selection onto the updated row so that a
                                // refresh keeps it.
                                priceEntity.selected = localPricesEntity.selected;
                                priceDao.insert(priceEntity);
                            }

                            // The returned list holds every server row, including rows that were
                            // not written. For those rows, selected is not copied from the local
                            // row.
                            priceEntities.add(priceEntity);
                        }
                    }

                    return Resource.of(response.getStatu(), priceEntities, response.getMsg());
                })
                .onErrorReturn(throwable -> Resource.error(SchedulerProvider.getErrorMessage(throwable), null));

    }

    /**
     * 添加汽车到车库, 会同步数据到服务器
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public Flowable<Resource> addGarage(MyCar myCar) {
        // A null car short-circuits with an error Resource and never touches the network.
        if (myCar == null) {
            return Flowable.just(Resource.error("未实例化车辆对象", null));
        }

        // The multipart map is filled in doOnNext on the io thread and then passed on. Picture and
        // color are optional, but car number, model and type are always added. A null among those
        // three makes textPart throw, which ends as an error Resource.
        return Flowable.just(new HashMap<String, RequestBody>())
                .subscribeOn(Schedulers.io())
                .doOnNext(map -> {
                    RequestBody licensePlateBody = textPart(myCar.getCarNo());
                    RequestBody carModelBody = textPart(myCar.getCarModel());
                    RequestBody carTypeBody = textPart(myCar.getType());

                    if (myCar.getPicture() != null) {
                        RequestBody pictureBody = RequestBody.
                                create(MediaType.parse("image/*"), myCar.getPicture());
                        // The key carries embedded quotes. If the part header is built as
                        // name="key", it reads as name picture with filename car_picture.jpeg.
                        map.put("picture\"; filename=\"car_picture.jpeg\" ", pictureBody);
                    }

                    map.put("licensePlate", licensePlateBody);
                    map.put("carModel", carModelBody);
                    map.put("carType", carTypeBody);

                    if (myCar.getColor() != null) {
                        RequestBody colorBody = textPart(myCar.getColor());
                        map.put("color", colorBody);
                    }
                })
                .map(map -> {
                    // execute() blocks on the io thread. If the HTTP response has no body, the
                    // null return makes RxJava raise an error, which onErrorReturn turns into an
                    // error Resource.
                    return service.addGarageLegacy(map).execute().body();
                })
                .map((Function<Response, Resource>) response -> {
                    // On any non-zero status, an empty GarageEntity is returned with the server
                    // message and nothing is stored.
                    GarageEntity garageEntity = new GarageEntity();
                    if (response.getStatu() == 0) {
                        // The raw Response data is cast to Garage; any other payload type throws
                        // and becomes an error Resource.
                        Garage garage = (Garage) response.getData();
                        garageEntity.carId = garage.getCarId();
                        garageEntity.carNo = garage.getLicensePlate();
                        garageEntity.carTypeName = garage.getCarTypeName();
                        // isDefault arrives as a string and is parsed into an int.
                        garageEntity.isDefault = Integer.valueOf(garage.getIsDefault());
                        garageEntity.color = garage.getColor();
                        garageEntity.type = garage.getCarType();
                        garageEntity.name = garage.getName();
                        garageEntity.createTime = garage.getCreateTime();
                        garageEntity.picture = garage.getPicture();
                        garageEntity.carModel = garage.getCarModel();
                        // typeName comes from the submitted car, not from the server payload.
                        garageEntity.typeName = myCar.getTypeName();
                        // A last wash time of 0 stores the fixed no-record text instead of a
                        // formatted time.
                        garageEntity.lastWashTime = garage.getLastWashTime() == 0 ?
                                "暂无服务记录" : StringUtils.formatTime(garage.getLastWashTime());

                        garageDao.insert(garageEntity);
                    }
                    return Resource.of(response.getStatu(), garageEntity, response.getMsg());
                })
                .onErrorReturn(throwable -> Resource.error(SchedulerProvider.getErrorMessage(throwable), null));
    }

    /**
     * 更新车库信息, 会同步数据到服务器
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public Flowable<Resource> updateGarage(MyCar myCar) {
        if (myCar == null) {
            return Flowable.just(Resource.error("未实例化车辆对象", null));
        }

        return Flowable.just(new HashMap<String, RequestBody>())
                .subscribeOn(Schedulers.io())
                .doOnNext(map -> {
                    RequestBody licensePlateBody = textPart(myCar.getCarNo());
                    RequestBody carModelBody = textPart(myCar.getCarModel());
                    RequestBody carTypeBody = textPart(myCar.getType());
                    // Same flow as addGarage, plus a carId part sent as a decimal string; for
                    // example, 42 is sent as "42".
                    RequestBody carIdBody = textPart(String.valueOf(myCar.getCarId()));
                    if (myCar.getPicture() != null) {
                        RequestBody pictureBody = RequestBody.create(MediaType.parse("image/*"),
                                myCar.getPicture());
                        map.put("picture\"; filename=\"car_picture.jpeg\" ", pictureBody);
                    }
                    map.put("licensePlate", licensePlateBody);
                    map.put("carModel", carModelBody);
                    map.put("carType", carTypeBody);
                    map.put("carId", carIdBody);
                    if (myCar.getColor() != null) {
                        RequestBody colorBody = textPart(myCar.getColor());
                        map.put("color", colorBody);
                    }
                })
                .map(map -> {
                    // A blocking call on the io thread; a missing body fails the stream just as in
                    // addGarage.
                    return service.alterGarageLegacy(map).execute().body();
                })
                .map((Function<Response, Resource>) response -> {
                    GarageEntity garageEntity = new GarageEntity();
                    if (response.getStatu() == 0) {
                        Garage garage = (Garage) response.getData();
                        garageEntity.carId = garage.getCarId();
                        garageEntity.carNo = garage.getLicensePlate();
                        garageEntity.carTypeName = garage.getCarTypeName();
                        // Here a null isDefault is read as "0" before parsing.
                        garageEntity.isDefault = Integer.valueOf(garage.getIsDefault() == null ? "0" : garage.getIsDefault());
                        garageEntity.color = garage.getColor();
                        garageEntity.type = garage.getCarType();
                        garageEntity.name = garage.getName();
                        garageEntity.createTime = garage.getCreateTime();
                        garageEntity.picture = garage.getPicture();
                        garageEntity.carModel = garage.getCarModel();
                        garageEntity.typeName = myCar.getTypeName();
                        garageEntity.lastWashTime = garage.getLastWashTime() == 0 ?
                                "暂无服务记录" : StringUtils.formatTime(garage.getLastWashTime());
                        garageDao.insert(garageEntity);
                    }
                    return Resource.of(response.getStatu(), garageEntity, response.getMsg());
                })
                .onErrorReturn(throwable -> Resource.error(SchedulerProvider.getErrorMessage(throwable), null));
    }

    /**
     * Wraps a string as a text/plain part. Because the media type names no charset, OkHttp encodes
     * the text as UTF-8.
     */
    private RequestBody textPart(String data) {
        return RequestBody.
                create(MediaType.parse("text/plain"), data);
    }

    /**
     * 设置默认车辆, 成功后同步更新本地的默认标记
     */
    public Flowable<Resource<Empty>> setDefaultGarage(long id) {
        // Errors become an error Resource carrying the throwable's own message, not the text from
        // SchedulerProvider.getErrorMessage.
        return service.setDefaultCar(id)
                .subscribeOn(Schedulers.io())
                .map((Function<Response<Empty>, Resource<Empty>>) response -> {
                    if (response.getStatu() == 0) {
                        // Every default flag is cleared before the chosen car is marked, so that
                        // car ends up as the only default if it is stored locally. Swapping the
                        // two calls would clear the new default as well.
                        garageDao.resetDefaults(0);
                        garageDao.setDefault(id, 1);
                    }

                    return Resource.of(response.getStatu(), response.getData(), response.getMsg());
                })
                .onErrorReturn(throwable -> Resource.error(throwable.getMessage(), null));
    }

    /**
     * 获取本地数据库保存的所有车库
     */
    public Flowable<List<GarageEntity>> getAllGarages() {
        // Returns the DAO stream as it is; no scheduler is set here.
        return garageDao.getAll();
    }

    /**
     * 获取某个车库
     */
    public Flowable<GarageEntity> getGarage(long id) {
        return garageDao.getById(id);
    }

    /**
     * 删除某个车辆, 成功后同步删除本地记录
     */
    public Flowable<Resource> deleteGarage(long id) {
        // The id is sent as a string, and the local row is removed only on status 0. With no
        // onErrorReturn, a failed request reaches the subscriber as an error.
        return service.deleteCarLegacy(String.valueOf(id))
                .map(empty -> {
                    if (empty.getStatu() == 0) {
                        garageDao.deleteById(id);
                    }
                    return Resource.of(empty.getStatu(), empty.getData(), empty.getMsg());
                });
    }

    /**
     * 拉取远端的所有车库，并保存本地
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public Flowable<Resource<List<GarageEntity>>> refreshGarages() {

        return service.listGarages(50)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    List<GarageEntity> garageEntities = new ArrayList<>();
                    if (response.getStatu() == 0) {
                        // Replaces the whole local garage table on status 0, so an empty server
                        // list clears it. Other statuses leave local data untouched, and there is
                        // no onErrorReturn.
                        garageDao.deleteAll();

                        if (CollectionUtils.isNotEmpty(response.getData().getRows())) {
                            for (Garage item : response.getData().getRows()) {
                                GarageEntity garageEntity = new GarageEntity();
                                garageEntity.carId = item.getCarId();
                                garageEntity.carNo = item.getLicensePlate();
                                garageEntity.carTypeName = item.getCarTypeName();
                                // isDefault is parsed from its string form, as in addGarage.
                                garageEntity.isDefault = Integer.valueOf(item.getIsDefault());
                                garageEntity.color = item.getColor();
                                garageEntity.type = item.getCarType();
                                garageEntity.name = item.getName();
                                garageEntity.createTime = item.getCreateTime();
                                garageEntity.picture = item.getPicture();
                                garageEntity.carModel = item.getCarModel();
                                // Here typeName comes from the server row's price name.
                                garageEntity.typeName = item.getPriceName();
                                garageEntity.lastWashTime = item.getLastWashTime() == 0 ?
                                        "暂无服务记录" : StringUtils.formatTime(item.getLastWashTime());

                                garageDao.insert(garageEntity);
                                garageEntities.add(garageEntity);
                            }
                        }
                    }
                    return Resource.of(response.getStatu(), garageEntities, response.getMsg());
                });
    }


    /**
     * 从本地查询某个车型下的所有车型
     */
    public Single<List<CarModelEntity>> loadCarModels(long carId) {
        // The argument is passed to the DAO as a brand id.
        return carModelDao.observeByBrandId(carId);
    }

    /**
     * 从本地获取车辆的品牌
     */
    public Single<List<CarBrandEntity>> getCarBrands() {
        // Returns brands ordered by their pinyin key, which refreshCarBrands fills in.
        return carBrandDao.getAllOrderedByPinyin();
    }

    /**
     * 从本地获取车辆品牌
     */
    public Single<List<CarBrandEntity>> getAllCarBrands() {
        // Returns the DAO's hot-brand query.
        return carBrandDao.getHotBrands();
    }

    /**
     * 搜索车辆品牌
     *
     * @param carBrandName 品牌名称
     */
    public Flowable<List<CarBrandEntity>> searchCarBrands(String carBrandName) {
        // Wraps the input in % on both sides, so "Au" becomes "%Au%", a contains-style pattern. A
        // null name becomes "%null%".
        return carBrandDao.searchByName(String.format(Locale.CHINA, "%%%s%%", carBrandName));
    }

    /**
     * 搜索出当前品牌下的相似车型
     *
     * @param brandId      车辆品牌ID
     * @param carModelName 车型名称
     */
    public Flowable<List<CarModelEntity>> searchCarModels(long brandId, String carModelName) {
        // Applies the same % wrapping to the model name, limited to the given brand.
        return carModelDao.observeByBrandAndName(brandId, String.format(Locale.CHINA, "%%%s%%", carModelName));
    }

    /**
     * 根据品牌ID远端拉取车辆型号
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public Flowable<Resource<List<CarModelEntity>>> fetchCarModels(long brandId) {
        // On status 0, each row becomes a CarModelEntity tagged with the requested brandId. Rows
        // whose id is already stored for that brand are skipped, so existing models are never
        // updated. The returned list has every server row. Any other status yields an error
        // Resource with the server message.
        return service.getCarType(brandId)
                .subscribeOn(Schedulers.io())
                .map(carModelResponse -> {
                    if (carModelResponse.getStatu() == 0) {
                        List<CarModelEntity> modelEntities = new ArrayList<>();

                        for (CarTypeBean.CarTypeItem item : carModelResponse.getData().getRows()) {
                            CarModelEntity model = new CarModelEntity();
                            model.id = item.getId();
                            model.brandId = brandId;
                            model.logo = item.getLogo();
                            model.createTime = item.getCreateTime();
                            model.washcarPrice = item.getWashcarPrice();
                            model.name = item.getName();
                            model.fullname = item.getFullname();
                            // The pinyin of the name's characters, joined with no separator.
                            model.pinyin = Pinyin.toPinyin(item.getName(), "");

                            modelEntities.add(model);

                            boolean exists = false;
                            // Reloads the brand's local models once for each server row and
                            // compares ids one by one.
                            for (CarModelEntity local : carModelDao.getByBrandId(brandId)) {
                                if (local.id == model.id) {
                                    exists = true;
                                    break;
                                }
                            }
                            if (!exists) {
                                carModelDao.insert(model);
                            }
                        }

                        return Resource.success(modelEntities);
                    } else {
                        return Resource.error(carModelResponse.getMsg(), null);
                    }
                });
    }

    /**
     * 远端拉取车辆品牌并存入本地
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public Flowable<Resource<List<CarBrandEntity>>> refreshCarBrands() {

        // Inserts only brands whose id is not yet stored, so existing brands keep their old
        // fields, and the returned list has every server row. A non-zero status gives an error
        // Resource. With no onErrorReturn, network failures reach the subscriber.
        return service.getCarTypeDepth(1)
                .subscribeOn(Schedulers.io())
                .map(carBrandResponse -> {
                    if (carBrandResponse.getStatu() == 0) {
                        List<CarBrandEntity> brands = new ArrayList<>();

                        for (CarTypeBean.CarTypeItem item : carBrandResponse.getData().getRows()) {
                            CarBrandEntity carBrand = new CarBrandEntity();
                            carBrand.id = item.getId();
                            carBrand.logo = item.getLogo();
                            carBrand.createTime = item.getCreateTime();
                            carBrand.price = item.getPrice();
                            carBrand.name = item.getName();
                            // isHot arrives as a string and is parsed; a non-numeric value throws
                            // and fails the stream.
                            carBrand.isHot = Integer.valueOf(item.getIsHot());
                            carBrand.pinyin = Pinyin.toPinyin(item.getName(), "");

                            brands.add(carBrand);

                            if (carBrandDao.getById(item.getId()).size() == 0) {
                                carBrandDao.insert(carBrand);
                            }
                        }
                        return Resource.success(brands);
                    } else {
                        return Resource.error(carBrandResponse.getMsg(), null);
                    }
                });
    }
}
