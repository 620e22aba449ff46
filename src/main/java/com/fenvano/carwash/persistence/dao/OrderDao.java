/*
 * Declares order storage operations: inserting one order, clearing all orders, and three lookups
 * that each take an integer status and return a plain list.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.persistence.entity.OrderEntity;

import java.util.List;

public interface OrderDao {

    void insert(OrderEntity order);

    void deleteAll();

    List<OrderEntity> getOrdersByStatus(int status);

    List<OrderEntity> getActiveOrders(int status);

    List<OrderEntity> getCompletedOrders(int status);

}
