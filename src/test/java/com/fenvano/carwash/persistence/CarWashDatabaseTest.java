/*
 * Each test gets a fresh in-memory CarWashDatabase, which is closed afterwards, so no rows carry
 * over between tests. Each test works one DAO: it inserts rows, often with a repeated id to show
 * that the later row replaces the earlier one, and reads them back through blocking RxJava calls
 * or plain returns. It then deletes them by id or all at once. The factories at the end fill only
 * the fields the tests check or need as keys.
 */
package com.fenvano.carwash.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.Room;

import com.fenvano.carwash.bean.Garage;
import com.fenvano.carwash.bean.Share;
import com.fenvano.carwash.bean.TabItem;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.persistence.dao.AddressDao;
import com.fenvano.carwash.persistence.dao.CarModelDao;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.dao.GarageDao;
import com.fenvano.carwash.persistence.dao.GarageDao3;
import com.fenvano.carwash.persistence.dao.ShareDao;
import com.fenvano.carwash.persistence.dao.TabItemDao;
import com.fenvano.carwash.persistence.dao.UserInfoDao;
import com.fenvano.carwash.persistence.entity.AddressEntity;
import com.fenvano.carwash.persistence.entity.CarModelEntity;
import com.fenvano.carwash.persistence.entity.CityEntity;
import com.fenvano.carwash.persistence.entity.GarageEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

// A plain Application: these tests need none of the app's start.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarWashDatabaseTest {

    private CarWashDatabase db;

    @Before
    public void open() {
        // Room refuses queries on the main thread unless this is allowed, and these DAO calls run
        // on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CarWashDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        db.close();
    }

    // login stores the user (a second login replaces it), logout deletes it
    @Test
    public void userInfoIsReplacedThenDeletedOnLogout() {
        UserInfoDao dao = db.userInfoDao();
        // Both users get userId 7 from the factory, so the second insert replaces the first
        // instead of adding a row.
        dao.insert(user("old", 1.5));
        dao.insert(user("new", 20.25));

        UserInfo read = dao.get().blockingGet();
        assertEquals(7, read.getUserId());
        assertEquals("new", read.getNickname());
        assertEquals(20.25, read.getMoney(), 0);
        assertEquals(3, read.getPoint());

        dao.deleteAll();
        // After deleteAll there is no row, so the Single fails with EmptyResultSetException
        // instead of emitting.
        dao.get().test().assertError(EmptyResultSetException.class);
    }

    // GarageRepository: cars stored by id, one made default, read default first, deleted one by one and all
    @Test
    public void garageCarsKeepDefaultFirstAndDelete() {
        GarageDao3 dao = db.garageDao3();
        dao.insert(car(1, "A-1", 100));
        dao.insert(car(2, "B-2", 200));
        // Car id 1 comes again, so A-9 replaces A-1 and the table keeps two rows.
        dao.insert(car(1, "A-9", 100));
        // Together these two calls leave car 1 as the only row with isDefault 1, as the asserts
        // below check.
        dao.resetDefaults(0);
        dao.setDefault(1, 1);

        List<GarageEntity> all = dao.getAll().blockingFirst();
        assertEquals(2, all.size());
        // Car 1 is listed before car 2, and its row holds the replacing plate.
        assertEquals(1, all.get(0).carId);
        assertEquals("A-9", all.get(0).carNo);
        assertEquals(1, all.get(0).isDefault);
        assertEquals(0, all.get(1).isDefault);
        assertEquals("B-2", dao.getById(2).blockingFirst().carNo);

        // Only car 1 goes, which leaves one row.
        dao.deleteById(1);
        assertEquals(1, dao.getAll().blockingFirst().size());
        dao.deleteAll();
        assertTrue(dao.getAll().blockingFirst().isEmpty());
    }

    // UserGarageRepository: the server's list replaces the cached one; a removed car is deleted
    @Test
    public void userGaragesAreReplacedAndDeleted() {
        GarageDao dao = db.garageDao();
        dao.insertAll(Arrays.asList(garage(5, "old", "0", 50), garage(6, "six", "1", 60)));
        // The first list is wiped before the second is stored, so "old" and "six" do not survive.
        dao.deleteAll();
        dao.insertAll(Arrays.asList(garage(5, "C-5", "1", 50), garage(6, "C-6", "0", 60)));
        // The single insert with id 6 replaces C-6 in the same way.
        dao.insert(garage(6, "C-66", "0", 60));

        List<Garage> all = dao.getAll().blockingFirst();
        assertEquals(2, all.size());
        assertEquals("C-5", all.get(0).getLicensePlate());
        assertEquals("C-66", all.get(1).getLicensePlate());
        // Every garage from the factory carries userId "u1".
        assertEquals("u1", all.get(1).getUserId());

        dao.deleteById(5);
        assertEquals(1, dao.getAll().blockingFirst().size());
    }

    // addresses: stored and edited by id, one default at a time, deleted by id and all
    @Test
    public void addressesStoreDefaultAndDelete() {
        AddressDao dao = db.addressDao();
        dao.insert(address(1, "home", 1, 10));
        dao.insert(address(2, "work", 0, 20));
        // Address id 2 comes again, so "office" replaces "work".
        dao.insert(address(2, "office", 0, 20));
        // clearDefault takes address 1 from default back to 0; then address 2 becomes the only
        // default.
        dao.clearDefault();
        dao.updateDefault(2, 1);

        List<AddressEntity> all = dao.getAllAddresses();
        assertEquals(2, all.size());
        assertEquals("office", all.get(0).address);
        assertEquals(1, all.get(0).isDefault);
        // The latitude is stored as text and reads back unchanged.
        assertEquals("31.2", all.get(0).latitude);
        assertEquals(0, dao.getAddressById(1).isDefault);
        assertEquals("home", dao.getAddressFlowable(1).blockingFirst().address);

        dao.deleteById(2);
        assertEquals(1, dao.getAllAddresses().size());
        dao.deleteAll();
        assertTrue(dao.getAllAddresses().isEmpty());
    }

    // cities: stored with ids in file order, listed by pinyin, searched with %keyword%, found by id
    @Test
    public void citiesAreListedSearchedAndFound() {
        CityDao dao = db.cityDao();
        dao.insert(city(1, "Shanghai", "shanghai"));
        dao.insert(city(2, "Beijing", "beijing"));
        // The repeated id 2 replaces the pinyin, so the city list keeps two rows.
        dao.insert(city(2, "Beijing", "beijingshi"));

        List<CityEntity> all = dao.findAll().blockingGet();
        assertEquals(2, all.size());
        // The list is ordered by pinyin, so "beijingshi" comes before "shanghai".
        assertEquals("beijingshi", all.get(0).pinyin);
        // The caller supplies the % wildcards; "ngha" matches Shanghai only.
        assertEquals(1, dao.search("%ngha%").blockingFirst().size());
        assertEquals("Shanghai", dao.findById(1).blockingFirst().name);
    }

    // GarageRepository: a brand's stored models are found by the brand's id
    @Test
    public void carModelsAreFoundByTheirBrand() {
        CarModelDao dao = db.carModelDao();
        dao.insert(model(11, 1));
        dao.insert(model(12, 1));
        dao.insert(model(21, 2));

        assertEquals(2, dao.getByBrandId(1).size());
        // Brand 2 has one model, id 21.
        assertEquals(21, dao.getByBrandId(2).get(0).id);
    }

    // home tabs and share configs: each download deletes the stored list and stores the new one
    @Test
    public void tabsAndSharesAreReplacedByEachDownload() {
        TabItemDao tabs = db.tabItemDao();
        tabs.insertAll(Arrays.asList(tab(1, "old"), tab(2, "gone")));
        // Clearing before the second download drops tab 2, which is not in the new list.
        tabs.deleteAll();
        tabs.insertAll(Arrays.asList(tab(1, "home"), tab(3, "me")));
        List<TabItem> tabList = tabs.getAll().blockingGet();
        assertEquals(2, tabList.size());
        assertEquals("home", tabList.get(0).getTitle());
        // The factory sets showBadge to 1 on every tab.
        assertEquals(1, tabList.get(0).getShowBadge());

        ShareDao shares = db.shareDao();
        shares.insertAll(Arrays.asList(share(1, "1", "old")));
        shares.deleteAll();
        shares.insertAll(Arrays.asList(share(1, "1", "invite"), share(2, "2", "order")));
        // Share id 2 comes again, so its title is replaced; findByType then reads the newer one.
        shares.insert(share(2, "2", "order paid"));
        assertEquals("invite", shares.findByType("1").blockingFirst().getTitle());
        assertEquals("order paid", shares.findByType("2").blockingFirst().getTitle());
    }

    /**
     * Every user gets userId 7 and 3 points, so any two inserts collide on the same row.
     */
    private static UserInfo user(String nickname, double money) {
        UserInfo user = new UserInfo();
        user.setUserId(7);
        user.setNickname(nickname);
        user.setMoney(money);
        user.setPoint(3);
        return user;
    }

    private static GarageEntity car(long carId, String carNo, long createTime) {
        GarageEntity car = new GarageEntity();
        car.carId = carId;
        car.carNo = carNo;
        car.createTime = createTime;
        return car;
    }

    private static Garage garage(long carId, String plate, String isDefault, long createTime) {
        Garage garage = new Garage();
        garage.setCarId(carId);
        garage.setLicensePlate(plate);
        garage.setIsDefault(isDefault);
        garage.setUserId("u1");
        garage.setCreateTime(createTime);
        return garage;
    }

    private static AddressEntity address(long id, String text, int isDefault, long createTime) {
        AddressEntity address = new AddressEntity();
        address.id = id;
        address.address = text;
        address.isDefault = isDefault;
        address.createTime = createTime;
        address.latitude = "31.2";
        return address;
    }

    private static CityEntity city(int id, String name, String pinyin) {
        CityEntity city = new CityEntity();
        city.id = id;
        city.name = name;
        city.pinyin = pinyin;
        return city;
    }

    private static CarModelEntity model(long id, long brandId) {
        CarModelEntity model = new CarModelEntity();
        model.id = id;
        model.brandId = brandId;
        return model;
    }

    private static TabItem tab(int id, String title) {
        TabItem tab = new TabItem();
        tab.setId(id);
        tab.setTitle(title);
        tab.setShowBadge(1);
        return tab;
    }

    private static Share share(long id, String type, String title) {
        Share share = new Share();
        share.setId(id);
        share.setType(type);
        share.setTitle(title);
        return share;
    }
}
