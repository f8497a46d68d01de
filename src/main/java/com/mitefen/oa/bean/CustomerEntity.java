package com.mitefen.oa.bean;

import android.text.TextUtils;

import io.realm.annotations.PrimaryKey;
import io.realm.i;
import io.realm.internal.m;
import io.realm.z;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库
 */

public class CustomerEntity extends z implements i {
    /**
     * customerId is the Realm primary key. Nothing here sets it, and toDto and fromDto skip it, so
     * a round trip through CustomerDto keeps the same record.
     */
    @PrimaryKey
    private long customerId;
    private int level;
    private int status;
    private int source;
    private int grade;
    private String name;
    private String phone;
    private String email;
    private String address;
    private String remark;
    private long createTime;
    private String company;
    private String position;
    private String region;
    private int industry;
    private String brandName;
    private long updateTime;
    private String owner;
    private int priority;
    private String memo;
    private String tags;
    private long syncTime;

    public CustomerEntity() {
        if (this instanceof m) ((m) this).j_();
    }

    public long getCustomerId() {
        return x();
    }

    public int getLevel() {
        return y();
    }

    public void setLevel(int level) {
        g(level);
    }

    public int getStatus() {
        return z();
    }

    public void setStatus(int status) {
        h(status);
    }

    public int getSource() {
        return A();
    }

    public void setSource(int source) {
        i(source);
    }

    public void setGrade(int grade) {
        j(grade);
    }

    public String getName() {
        return C();
    }

    public void setName(String name) {
        k(name);
    }

    public String getPhone() {
        return D();
    }

    public void setPhone(String phone) {
        l(phone);
    }

    public String getEmail() {
        return E();
    }

    public void setEmail(String email) {
        m(email);
    }

    public String getAddress() {
        return F();
    }

    public void setAddress(String address) {
        n(address);
    }

    public String getRemark() {
        return G();
    }

    public void setRemark(String remark) {
        o(remark);
    }

    public String getCompany() {
        return I();
    }

    public void setCompany(String company) {
        p(company);
    }

    public String getPosition() {
        return J();
    }

    public void setPosition(String position) {
        q(position);
    }

    public String getRegion() {
        return K();
    }

    public void setRegion(String region) {
        r(region);
    }

    public int getIndustry() {
        return L();
    }

    public void setIndustry(int industry) {
        k(industry);
    }

    public long getUpdateTime() {
        return N();
    }

    public void setUpdateTime(long updateTime) {
        d(updateTime);
    }

    public String getOwner() {
        return O();
    }

    public void setOwner(String owner) {
        t(owner);
    }

    public int getPriority() {
        return P();
    }

    public void setPriority(int priority) {
        l(priority);
    }

    public String getMemo() {
        return Q();
    }

    public void setMemo(String memo) {
        u(memo);
    }

    public long getCreateTime() {
        return H();
    }

    public void setSyncTime(long syncTime) {
        e(syncTime);
    }

    /**
     * Never returns null: a null or empty stored string gives an empty list. split drops trailing
     * empties but keeps inner and leading ones, e.g. "a##b#" gives [a, "", b] and "#a" gives ["",
     * a].
     */
    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        if (!TextUtils.isEmpty(R())) {
            String[] tagArray = R().split("#");
            for (int i = 0; i < tagArray.length; i++) {
                tags.add(tagArray[i]);
            }
        }
        return tags;
    }

    /**
     * Joins the tags with '#', e.g. [a, b, c] becomes "a#b#c". A null or empty list stores ""
     * rather than null. A null element is written as "null".
     */
    public void setTags(List<String> tags) {
        StringBuilder sb = new StringBuilder();
        if (tags != null && tags.size() > 0) {
            sb.append(tags.get(0));
            for (int i = 1; i < tags.size(); i++) {
                sb.append("#" + tags.get(i));
            }
        }
        v(sb.toString());
    }

    public void setBrand(Brand brand) {
        // A null brand leaves both columns unchanged.
        if (brand != null) {
            k(Integer.valueOf(brand.getBrandId()));
            s(brand.getBrandName());
        }
    }

    /**
     * Builds a new Brand on every call and never returns null. Edits to it are not written back
     * here. L() becomes text through + "", so 0 gives "0".
     */
    public Brand getBrand() {
        Brand brand = new Brand();
        brand.setBrandId(L() + "");
        brand.setBrandName(M());
        return brand;
    }

    public long getSyncTime() {
        return S();
    }

    public void fromBean(CustomerBean customerBean) {
        g(customerBean.getProvinceId());
        h(customerBean.getCityId());
        i(customerBean.getDistrictId());
        j(customerBean.getTownId());
        k(customerBean.getAddress());
        l(customerBean.getLng());
        m(customerBean.getLat());
        n(customerBean.getManager());
        o(customerBean.getHandset());
        c(customerBean.getShopId());
        p(customerBean.getShopName());
        q(customerBean.getTelephone());
        r(customerBean.getChain());
        k(customerBean.getBrandId());
        s(customerBean.getBrandName());
        d(customerBean.getPreShopId());
        t(customerBean.getPreShopName());
        l(customerBean.getClientSeats());
        u(customerBean.getGrade());
        // Replaces any earlier tags with the '#'-joined shop type list. A null list stores "".
        setTags(customerBean.getShopTypeList());
    }

    /**
     * Copies every column except customerId into a new CustomerDto. Tags go over as the raw '#'
     * string, not split.
     */
    public CustomerDto toDto() {
        CustomerDto dto = new CustomerDto();
        dto.setLevel(y());
        dto.setStatus(z());
        dto.setSource(A());
        dto.setGrade(B());
        dto.setName(C());
        dto.setPhone(D());
        dto.setEmail(E());
        dto.setAddress(F());
        dto.setRemark(G());
        dto.setCreateTime(H());
        dto.setCompany(I());
        dto.setPosition(J());
        dto.setRegion(K());
        dto.setBrandId(L());
        dto.setBrandName(M());
        dto.setUpdateTime(N());
        dto.setOwner(O());
        dto.setPriority(P());
        dto.setMemo(Q());
        dto.setTags(R());
        dto.setSyncTime(S());
        return dto;
    }

    /**
     * Overwrites every column except customerId, including with nulls and zeros, so a partly
     * filled DTO clears the rest. v() takes the tag string as it is, without the joining done in
     * setTags.
     */
    public void fromDto(CustomerDto dto) {
        g(dto.getLevel());
        h(dto.getStatus());
        i(dto.getSource());
        j(dto.getGrade());
        k(dto.getName());
        l(dto.getPhone());
        m(dto.getEmail());
        n(dto.getAddress());
        o(dto.getRemark());
        c(dto.getCreateTime());
        p(dto.getCompany());
        q(dto.getPosition());
        r(dto.getRegion());
        k(dto.getBrandId());
        s(dto.getBrandName());
        d(dto.getUpdateTime());
        t(dto.getOwner());
        l(dto.getPriority());
        u(dto.getMemo());
        v(dto.getTags());
        e(dto.getSyncTime());
    }

    public void removeRecord() {
        U();
    }

    /**
     * The overrides below read and write the fields directly, and the public getters and setters
     * above route through them.
     */
    @Override
    public int A() {
        return source;
    }

    @Override
    public int B() {
        return grade;
    }

    @Override
    public String C() {
        return name;
    }

    @Override
    public String D() {
        return phone;
    }

    @Override
    public String E() {
        return email;
    }

    @Override
    public String F() {
        return address;
    }

    @Override
    public String G() {
        return remark;
    }

    @Override
    public long H() {
        return createTime;
    }

    @Override
    public String I() {
        return company;
    }

    @Override
    public String J() {
        return position;
    }

    @Override
    public String K() {
        return region;
    }

    @Override
    public int L() {
        return industry;
    }

    @Override
    public String M() {
        return brandName;
    }

    @Override
    public long N() {
        return updateTime;
    }

    @Override
    public String O() {
        return owner;
    }

    @Override
    public int P() {
        return priority;
    }

    @Override
    public String Q() {
        return memo;
    }

    @Override
    public String R() {
        return tags;
    }

    @Override
    public long S() {
        return syncTime;
    }

    @Override
    public void c(long j) {
        this.createTime = j;
    }

    @Override
    public void d(long j) {
        this.updateTime = j;
    }

    @Override
    public void e(long j) {
        this.syncTime = j;
    }

    @Override
    public void g(int i) {
        this.level = i;
    }

    @Override
    public void h(int i) {
        this.status = i;
    }

    @Override
    public void i(int i) {
        this.source = i;
    }

    @Override
    public void j(int i) {
        this.grade = i;
    }

    @Override
    public void k(int i) {
        this.industry = i;
    }

    @Override
    public void k(String str) {
        this.name = str;
    }

    @Override
    public void l(int i) {
        this.priority = i;
    }

    @Override
    public void l(String str) {
        this.phone = str;
    }

    @Override
    public void m(String str) {
        this.email = str;
    }

    @Override
    public void n(String str) {
        this.address = str;
    }

    @Override
    public void o(String str) {
        this.remark = str;
    }

    @Override
    public void p(String str) {
        this.company = str;
    }

    @Override
    public void q(String str) {
        this.position = str;
    }

    @Override
    public void r(String str) {
        this.region = str;
    }

    @Override
    public void s(String str) {
        this.brandName = str;
    }

    @Override
    public void t(String str) {
        this.owner = str;
    }

    @Override
    public void u(String str) {
        this.memo = str;
    }

    @Override
    public void v(String str) {
        this.tags = str;
    }

    @Override
    public long x() {
        return this.customerId;
    }

    @Override
    public int y() {
        return this.level;
    }

    @Override
    public int z() {
        return this.status;
    }
}
