// Stand-in for CityPickerView (com.lljjcoder) CityConfig: the picker's title and wheel type; the style setters the app calls are accepted and unused.
package com.lljjcoder.citywheel;

public class CityConfig {
    public enum WheelType { PRO, PRO_CITY, PRO_CITY_DIS }

    final String title;
    final WheelType wheelType;

    CityConfig(Builder b) {
        title = b.title;
        wheelType = b.wheelType;
    }

    public String getTitle() {
        return title;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public static class Builder {
        private String title = "选择地区";
        private WheelType wheelType = WheelType.PRO_CITY_DIS;

        public Builder title(String title) { this.title = title; return this; }
        public Builder setCityWheelType(WheelType type) { this.wheelType = type; return this; }
        public Builder titleTextSize(int size) { return this; }
        public Builder titleTextColor(String color) { return this; }
        public Builder titleBackgroundColor(String color) { return this; }
        public Builder confirTextColor(String color) { return this; }
        public Builder confirmTextSize(int size) { return this; }
        public Builder cancelTextColor(String color) { return this; }
        public Builder cancelTextSize(int size) { return this; }
        public Builder showBackground(boolean show) { return this; }
        public Builder visibleItemsCount(int count) { return this; }
        /**
         * Default province, city and district are ignored here; CityPickerView uses them to preset
         * its wheels.
         */
        public Builder province(String name) { return this; }
        public Builder city(String name) { return this; }
        public Builder district(String name) { return this; }
        public Builder provinceCyclic(boolean cyclic) { return this; }
        public Builder cityCyclic(boolean cyclic) { return this; }
        public Builder districtCyclic(boolean cyclic) { return this; }
        public Builder drawShadows(boolean draw) { return this; }
        public Builder setLineColor(String color) { return this; }
        public Builder setLineHeigh(int height) { return this; }
        public Builder setShowGAT(boolean show) { return this; }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
