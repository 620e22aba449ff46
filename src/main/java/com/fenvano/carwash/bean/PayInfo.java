/*
 * Holds the payment options for display: a position, a name, a canUseBalance value kept as a
 * String, and a list of PayChannel entries, each pairing a name with a channelType string.
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class PayInfo {

    private String position;
    private String name;
    private String canUseBalance;
    /**
     * Stays null until setList is called; toString then prints "null" instead of failing.
     */
    private List<PayChannel> list;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCanUseBalance() {
        return canUseBalance;
    }

    public void setCanUseBalance(String canUseBalance) {
        this.canUseBalance = canUseBalance;
    }

    public List<PayChannel> getList() {
        return list;
    }

    public void setList(List<PayChannel> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Prints the list through List.toString, which calls PayChannel.toString on each entry in
        // turn.
        return "PayInfo{" +
                "position='" + position + '\'' +
                ", name='" + name + '\'' +
                ", canUseBalance='" + canUseBalance + '\'' +
                ", list=" + list +
                '}';
    }

    public static class PayChannel {
        private String name;
        private String channelType;

        /**
         * Lets an empty channel be created first and filled through the setters afterwards.
         */
        public PayChannel() {
        }

        public PayChannel(String name, String channelType) {
            this.name = name;
            this.channelType = channelType;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public String getChannelType() {
            return channelType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "PayChannel{" +
                    "name='" + name + '\'' +
                    ", channelType='" + channelType + '\'' +
                    '}';
        }
    }

}
