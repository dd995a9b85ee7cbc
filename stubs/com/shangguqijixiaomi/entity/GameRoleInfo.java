// Stand-in for the platform SDK's GameRoleInfo: the role values SDK.java sets and reads.
package com.shangguqijixiaomi.entity;

public class GameRoleInfo {
    private String serverID;
    private String serverName;
    private String gameRoleName;
    private String gameRoleID;
    private String gameRoleLevel;
    private String vipLevel;
    private String gameBalance;
    private String partyName;
    private String roleCreateTime;

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setGameRoleName(String gameRoleName) {
        this.gameRoleName = gameRoleName;
    }

    public String getGameRoleName() {
        return gameRoleName;
    }

    public void setGameRoleID(String gameRoleID) {
        this.gameRoleID = gameRoleID;
    }

    /** The role level: set under this name, read as getGameRoleLevel. */
    public void setGameUserLevel(String gameRoleLevel) {
        this.gameRoleLevel = gameRoleLevel;
    }

    public String getGameRoleLevel() {
        return gameRoleLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setGameBalance(String gameBalance) {
        this.gameBalance = gameBalance;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public String getRoleCreateTime() {
        return roleCreateTime;
    }

    @Override
    public String toString() {
        return "serverID=" + serverID + " serverName=" + serverName + " roleName=" + gameRoleName
                + " roleID=" + gameRoleID + " level=" + gameRoleLevel + " vipLevel=" + vipLevel
                + " balance=" + gameBalance + " party=" + partyName + " createTime=" + roleCreateTime;
    }
}
