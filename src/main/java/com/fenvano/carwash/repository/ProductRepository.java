/*
 * Loads car wash products and product types from WashApiService and keeps a local copy in
 * GaragesDao. The LiveData loaders subscribe at once and add the subscription to the caller's
 * CompositeDisposable. Each returns a DataStatus pairing a status LiveData, set to running before
 * the request, with a data LiveData that receives the result. A failure posts a failed status with
 * the exception message and leaves the data untouched. The remaining loaders return Observables
 * for the caller to subscribe to, and fetchProducts rewrites the cache only when the server list
 * differs from it.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;
import android.util.SparseArray;

import com.fenvano.carwash.bean.PageResponse;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.bean.ProductType;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.GaragesDao;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.SchedulerProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class ProductRepository {
    private final WashApiService api;
    private final GaragesDao productDao;

    @Inject
    public ProductRepository(WashApiService api, GaragesDao productDao) {
        this.api = api;
        this.productDao = productDao;
    }

    /**
     * Groups products into lists keyed by price type id, keeping input order inside each list, and
     * marks the first product of the whole input as selected. For example, price type ids 3, 5, 3
     * give key 3 with the first and third products and key 5 with the second. An empty input gives
     * an empty array.
     */
    private static SparseArray<List<Product>> groupByPriceType(List<Product> products) {
        SparseArray<List<Product>> productSparseArray = new SparseArray<>();

        if (products.size() > 0) {
            products.get(0).setSelect(true);
        }

        for (Product p : products) {
            List<Product> productList = productSparseArray.get(p.getPriceTypeId());

            if (productList == null) {
                productList = new ArrayList<>();
                productSparseArray.put(p.getPriceTypeId(), productList);
            }

            productList.add(p);
        }

        return productSparseArray;
    }

    /**
     * Searches products by price id and publishes the list as received, without grouping or
     * caching.
     */
    public DataStatus<List<Product>> loadProducts(CompositeDisposable compositeDisposable,
                                                  String typeId) {
        MutableLiveData<OperationResult> statusLiveData = new MutableLiveData<>();
        MutableLiveData<List<Product>> dataLiveData = new MutableLiveData<>();

        statusLiveData.postValue(OperationResult.running);

        compositeDisposable.add(
                api.listProductsBySearch("priceId=" + typeId)
                        .subscribeOn(Schedulers.io())
                        .compose(SchedulerProvider.background())
                        .subscribe(
                                (products) -> {
                                    statusLiveData.postValue(OperationResult.success);
                                    dataLiveData.postValue(products);
                                },
                                (e) -> {
                                    e.printStackTrace();
                                    statusLiveData.postValue(OperationResult.failed(e.getMessage()));
                                }
                        )
        );

        DataStatus.Builder<List<Product>> builder = new DataStatus.Builder<>();
        builder.setData(dataLiveData);
        builder.setStatus(statusLiveData);
        return builder.build();
    }

    /**
     * Requests up to 1000 products with the filter typeId=not#1 and up to 1000 product types at
     * the same time. zip waits for one emission from each and passes the pair to buildProductMap;
     * its IOException ends the stream through the error callback.
     */
    public DataStatus<Map<ProductType, List<Product>>>
    loadProductsByType(CompositeDisposable compositeDisposable) {
        MutableLiveData<OperationResult> statusLiveData = new MutableLiveData<>();
        MutableLiveData<Map<ProductType, List<Product>>> dataLiveData = new MutableLiveData<>();

        statusLiveData.postValue(OperationResult.running);
        compositeDisposable.add(
                io.reactivex.Flowable.zip(
                        api.listProducts(1000, "typeId=not#1"),
                        api.listProductTypes(1000),
                        this::buildProductMap
                )
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                (data) -> {
                                    statusLiveData.postValue(OperationResult.success);
                                    dataLiveData.postValue(data);
                                },
                                (e) -> {
                                    e.printStackTrace();
                                    statusLiveData.postValue(OperationResult.failed(e.getMessage()));
                                }
                        )
        );

        DataStatus.Builder<Map<ProductType, List<Product>>> builder
                = new DataStatus.Builder<>();
        builder.setData(dataLiveData);
        builder.setStatus(statusLiveData);
        return builder.build();
    }

    /**
     * Builds an ordered map from each top-level type (parentId 0) to the products of its direct
     * child types, keeping the order of the type list. Within one top-level entry, products are
     * appended child type by child type. The first product of each child is flagged as header, and
     * each product is given its child's name. Products matching no child are left out, and a
     * top-level type with no children maps to an empty list.
     */
    private Map<ProductType, List<Product>>
    buildProductMap(PageResponse<Product> productsResponse,
                    PageResponse<ProductType> typesResponse) throws IOException {

        Map<ProductType, List<Product>> data = new LinkedHashMap<>();
        Map<ProductType, List<ProductType>> map = new LinkedHashMap<>();

        if (productsResponse.getStatu() == 0 && typesResponse.getStatu() == 0) {
            List<ProductType> types = typesResponse.getData().getRows();
            List<Product> products = productsResponse.getData().getRows();

            // 构建一级分类到二级分类的映射
            for (ProductType type : types) {
                if (type.getParentId() == 0) {
                    // 第一级产品分类
                    List<ProductType> subTypes = findChildTypes(types, type.getPriceTypeId());
                    map.put(type, subTypes);
                }
            }

            // 访问所有第一级产品分类
            for (ProductType type : map.keySet()) {
                List<ProductType> subTypes = map.get(type);
                if (subTypes != null) {
                    List<Product> productsByType = new ArrayList<>();

                    // 访问一级产品分类下所有二级分类
                    for (ProductType subType : subTypes) {
                        int catCount = 0;
                        int typeId = -1;
                        // 根据二级分类获取所有属于这个分类的产品
                        for (Product product : products) {
                            // 如果产品类型和分类的id一致，表明分类下有产品，需要展示
                            if (product.getTypeId() == subType.getPriceTypeId()) {
                                typeId = product.getTypeId();
                                product.setPriceTypeName(subType.getPriceTypeName());
                                product.setHeader(catCount == 0);
                                productsByType.add(product);
                                catCount++;
                            }
                        }

                        // Back-fills the section count once a child's products are all known. With
                        // three matching products, catCount ends at 3 and each of those three
                        // products gets 3.
                        for (Product p : productsByType) {
                            if (p.getTypeId() == typeId) {
                                p.setSectionCount(catCount);
                            }
                        }
                    }

                    data.put(type, productsByType);
                }
            }

            return data;
        } else if (productsResponse.getStatu() == -1) {
            throw new IOException(productsResponse.getMsg());
        } else if (typesResponse.getStatu() == -1) {
            throw new IOException(typesResponse.getMsg());
        } else {
            throw new IOException("未知服务器错误！");
        }
    }

    /**
     * Scans the whole type list and returns, in list order, the types whose parentId equals the
     * given id. It is called once per top-level type.
     */
    private List<ProductType> findChildTypes(List<ProductType> types, int parentId) {
        List<ProductType> childTypes = new ArrayList<>();
        for (ProductType type : types) {
            if (type.getParentId() == parentId) {
                childTypes.add(type);
            }
        }

        return childTypes;
    }

    /**
     * Lists up to 100 services matching type=<typeId> and replaces the entire local product cache
     * with them. It then groups them with groupByPriceType before publishing. Because refreshCache
     * runs in doOnNext, a DAO failure there skips the grouping and ends in the error callback.
     */
    public DataStatus<SparseArray<List<Product>>> loadProductSections(CompositeDisposable compositeDisposable,
                                                                      String typeId) {
        MutableLiveData<OperationResult> statusLiveData = new MutableLiveData<>();
        MutableLiveData<SparseArray<List<Product>>> dataLiveData = new MutableLiveData<>();

        statusLiveData.postValue(OperationResult.running);
        String search = String.format(Locale.CHINA, "type=%s", typeId);
        compositeDisposable.add(
                api.listHierarchyServices(100, 0, "",
                        "", search)
                        .subscribeOn(Schedulers.io())
                        .compose(SchedulerProvider.background())
                        .doOnNext(this::refreshCache)
                        .map(ProductRepository::groupByPriceType)
                        .subscribe(
                                (data) -> {
                                    statusLiveData.postValue(OperationResult.success);
                                    dataLiveData.postValue(data);
                                },
                                (e) -> {
                                    e.printStackTrace();
                                    statusLiveData.postValue(OperationResult.failed(e.getMessage()));
                                }
                        )
        );

        DataStatus.Builder<SparseArray<List<Product>>> builder = new DataStatus.Builder<>();
        builder.setData(dataLiveData);
        builder.setStatus(statusLiveData);
        return builder.build();
    }

    /**
     * Deletes every cached product before inserting the new list, so the cache holds only the last
     * list loaded here.
     */
    private void refreshCache(List<Product> products) throws Exception {
        productDao.deleteAll();
        productDao.insertAll(products);
    }

    public Observable<List<Product>> getCachedProducts() {
        return productDao.loadAll().toObservable();
    }

    /**
     * Requests up to 1000 services from offset 0 and offers each response to saveProducts before
     * passing it downstream. The response is emitted whatever its status.
     */
    public Observable<PageResponse<Product>> fetchProducts() {
        return api.listServices(1000, 0, "", "", "")
                .subscribeOn(Schedulers.io())
                .doOnNext(this::saveProducts).toObservable();
    }

    /**
     * Only a status 0 response can touch the cache, and only when isProductListChanged reports a
     * difference. In that case every row is deleted and the server rows are inserted one at a
     * time. An empty server list after a non-empty cache clears the cache, because the size check
     * reports a change.
     */
    private void saveProducts(PageResponse response) throws Exception {
        if (response.getStatu() == 0) {

            List<Product> cachedList = productDao.getAll();
            List<Product> serverData = response.getData().getRows();
            boolean isChanged = isProductListChanged(cachedList, serverData);

            if (isChanged) {
                productDao.deleteAll();

                if (ListUtils.isNotEmpty(response.getData().getRows())) {
                    for (Product item : (List<Product>) response.getData().getRows()) {
                        productDao.insert(item);
                    }
                }
            }
        }
    }

    /**
     * Treats the lists as changed when either is null or their sizes differ. Otherwise it compares
     * items index by index and reports a change as soon as a server item has a later alterTime
     * than the cached item at the same position. For example, cached times 5, 9 against server
     * times 5, 10 report a change, while server times 5, 8 do not.
     */
    private boolean isProductListChanged(List<Product> cachedList, List<Product> serverData) {
        if (cachedList == null || serverData == null
                || cachedList.size() != serverData.size()) {
            return true;
        } else {
            boolean isChanged = false;
            for (int i = 0; i < serverData.size(); i++) {
                Product preItem = cachedList.get(i);
                Product newItem = serverData.get(i);
                if (preItem.getAlterTime() < newItem.getAlterTime()) {
                    isChanged = true;
                    break;
                }
            }

            return isChanged;
        }
    }
}
